/*
 * Entry point installed in the fragment component. The component implements it, and its inject
 * method fills the injected members of TurnOnBiometricsFragment.
 */
package com.pelvonex.eWallet.ui.turnOnBiometrics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TurnOnBiometricsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TurnOnBiometricsFragment_GeneratedInjector {
  /**
   * Invoked once per fragment from Hilt_TurnOnBiometricsFragment.inject after casting the fragment
   * component.
   */
  void inject(TurnOnBiometricsFragment turnOnBiometricsFragment);
}
