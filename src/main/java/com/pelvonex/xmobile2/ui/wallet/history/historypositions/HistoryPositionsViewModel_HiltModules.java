package com.pelvonex.xmobile2.ui.wallet.history.historypositions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HistoryPositionsViewModel.class
)
public final class HistoryPositionsViewModel_HiltModules {
    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    /**
     * provide always returns true. The value carries nothing beyond the binding existing.
     */
    @InstallIn
    @dagger.Module
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
