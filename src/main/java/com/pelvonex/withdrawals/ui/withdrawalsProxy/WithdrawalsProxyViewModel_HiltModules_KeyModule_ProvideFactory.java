/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for
 * WithdrawalsProxyViewModel can be read through the provider interface. get boxes the constant
 * true.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalsProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideKey();
    }

    private static final class InstanceHolder {
        /**
         * Holder idiom: INSTANCE is created when the holder class is first accessed and is shared
         * from then on.
         */
        private static final WithdrawalsProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalsProxyViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provideKey() {
        return WithdrawalsProxyViewModel_HiltModules.KeyModule.provide();
    }
}
