package com.pelvonex.eWallet.ui.ownTransfer.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = OwnTransferProxyViewModel.class)
public final class OwnTransferProxyViewModel_HiltModules {

    /**
     * Empty, so it declares no bindings.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Always returns true. The value carries no other data.
        public static boolean provide() {
            return true;
        }
    }
}
