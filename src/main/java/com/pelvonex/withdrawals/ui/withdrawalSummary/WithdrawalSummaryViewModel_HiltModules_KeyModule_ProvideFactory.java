/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for
 * WithdrawalSummaryViewModel can be read through the provider interface. get boxes the constant
 * true.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when the holder class is first accessed, giving one
     * shared factory.
     */
    private static final class InstanceHolder {
        private static final WithdrawalSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKey() {
        return WithdrawalSummaryViewModel_HiltModules.KeyModule.provide();
    }
}
