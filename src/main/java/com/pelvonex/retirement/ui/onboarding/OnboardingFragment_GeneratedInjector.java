/*
 * Declares the fragment-component entry point that the onboarding fragment's base class uses to
 * inject the fragment's members on first attach.
 */
package com.pelvonex.retirement.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnboardingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OnboardingFragment_GeneratedInjector {
    // Called once per instance, guarded by the base class's injected flag.
    void injectFragment(OnboardingFragment onboardingFragment);
}
