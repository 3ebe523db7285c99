package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The NFC screen's graph, built per route from Navigator3's route builder.
 */
public interface NfcSubcomponent {
    ViewModelStoreOwner getViewModelStoreOwner();

    NfcPresenter getNfcPresenter();

    NfcNavigationCoordinator2 getNfcHelper();

    interface Builder {
        NfcSubcomponent build();
    }
}
