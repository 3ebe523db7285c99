package com.pelvonex.eWallet.ui.turnOn2FA;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TurnOn2FAFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TurnOn2FAFragment_GeneratedInjector {
  /**
   * Invoked once per fragment from Hilt_TurnOn2FAFragment.inject after casting the fragment
   * component.
   */
  void inject(TurnOn2FAFragment turnOn2FAFragment);
}
