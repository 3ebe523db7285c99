/*
 * Supplies the constant true that lists OpenedPositionsViewModel in Hilt's view-model key set.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenedPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    /**
     * Calls KeyModule.provide each time rather than caching the result.
     */
    public static boolean provideEnabled() {
        return OpenedPositionsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is created only when this holder class is first accessed.
     */
    private static final class InstanceHolder {
        private static final OpenedPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenedPositionsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
