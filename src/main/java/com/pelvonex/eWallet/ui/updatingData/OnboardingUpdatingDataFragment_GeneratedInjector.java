/*
 * Entry point installed in the fragment component, so that component implements it. Its inject
 * method sets the injected members of OnboardingUpdatingDataFragment.
 */
package com.pelvonex.eWallet.ui.updatingData;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingUpdatingDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingUpdatingDataFragment_GeneratedInjector {
  /**
   * Invoked once per fragment from Hilt_OnboardingUpdatingDataFragment.inject after casting the fragment
   * component.
   */
  void inject(OnboardingUpdatingDataFragment onboardingUpdatingDataFragment);
}
