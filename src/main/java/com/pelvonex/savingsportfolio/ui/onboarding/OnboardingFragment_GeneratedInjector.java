/*
 * Entry point installed in the fragment component. Hilt_OnboardingFragment.inject reaches it
 * through the fragment's component and calls its one method to fill OnboardingFragment's fields.
 */
package com.pelvonex.savingsportfolio.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject OnboardingFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingFragment.class
)
@GeneratedEntryPoint
public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
