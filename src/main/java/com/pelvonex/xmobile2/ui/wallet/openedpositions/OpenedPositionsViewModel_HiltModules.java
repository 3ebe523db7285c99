package com.pelvonex.xmobile2.ui.wallet.openedpositions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OpenedPositionsViewModel.class
)
public final class OpenedPositionsViewModel_HiltModules {
    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    /**
     * provide always returns true. The result carries nothing beyond the binding being present.
     */
    @InstallIn
    @dagger.Module
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
