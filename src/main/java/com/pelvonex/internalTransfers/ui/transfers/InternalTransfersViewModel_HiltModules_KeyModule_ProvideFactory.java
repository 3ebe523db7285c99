/*
 * Supplies the Boolean entry for the view model's key set: get boxes the result of newInstance,
 * which returns KeyModule.provide(), so every call yields true.
 */
package com.pelvonex.internalTransfers.ui.transfers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalTransfersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return newInstance();
    }

    public static boolean newInstance() {
        return InternalTransfersViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holds one shared factory, created when this nested class is first loaded.
     */
    private static final class InstanceHolder {
        private static final InternalTransfersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalTransfersViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
