package com.pelvonex.internalTransfers.ui.transfers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = InternalTransfersViewModel.class)
public final class InternalTransfersViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        /**
         * Always returns true. Only the presence of this binding matters, not its value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
