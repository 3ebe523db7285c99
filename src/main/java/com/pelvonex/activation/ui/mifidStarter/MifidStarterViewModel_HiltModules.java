package com.pelvonex.activation.ui.mifidStarter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MifidStarterViewModel.class
)
public final class MifidStarterViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {
        /**
         * Always true, so this view-model key is always enabled.
         */
        public static final boolean provideEnabled() {
            return true;
        }
    }
}
