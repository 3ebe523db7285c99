package com.pelvonex.activation.ui.mifidStarter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MifidStarterViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always true, so this view-model key is always enabled.
         */
        public static final boolean provideEnabled() {
            return true;
        }
    }
}
