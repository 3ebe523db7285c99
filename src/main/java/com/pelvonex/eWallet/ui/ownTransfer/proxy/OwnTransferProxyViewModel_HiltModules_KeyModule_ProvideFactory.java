/*
 * Supplies the key-set marker for OwnTransferProxyViewModel. get boxes the result of the static
 * provide, which forwards to KeyModule.provide, so both always yield true. InstanceHolder creates
 * one shared instance when the holder class is first loaded.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnTransferProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return OwnTransferProxyViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final OwnTransferProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;

        static {
            INSTANCE = new OwnTransferProxyViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
