/*
 * Wraps OnboardingViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> that supplies
 * the onboarding view model's key-set entry. The result is always true.
 */
package com.pelvonex.retirement.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Lazy holder: the single instance exists only once the holder class is first used.
     */
    private static final class InstanceHolder {
        private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the constant from provide() for the Factory<Boolean> contract.
        return provide();
    }

    public static boolean provide() {
        return OnboardingViewModel_HiltModules.KeyModule.provide();
    }
}
