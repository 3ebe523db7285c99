/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the graph can fill the view-model key-set
 * entry for NationalInsuranceNumberRequiredViewModel. Every call yields the same constant.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NationalInsuranceNumberRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder idiom: INSTANCE is built the first time the holder class is touched, not when the
     * factory class loads.
     */
    private static final class InstanceHolder {
        private static final NationalInsuranceNumberRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NationalInsuranceNumberRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the primitive from provide() to meet Factory<Boolean>.
        return provide();
    }

    public static boolean provide() {
        return NationalInsuranceNumberRequiredViewModel_HiltModules.KeyModule.provide();
    }
}
