/*
 * Supplies the constant true that lists HistoryPositionsViewModel in Hilt's view-model key set.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    /**
     * Delegates to KeyModule.provide, so the value is always whatever that module returns.
     */
    public static boolean provideEnabled() {
        return HistoryPositionsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is created only when this holder class is first accessed.
     */
    private static final class InstanceHolder {
        private static final HistoryPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryPositionsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
