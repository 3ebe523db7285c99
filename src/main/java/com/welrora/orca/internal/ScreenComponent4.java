package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The NFC screen of a flow: its reading presenter, state and presenter, and the pickers hung off it.
 */
public interface ScreenComponent4 {
    PickerComponent.Builder pickerComponentBuilder();

    NfcReadingPresenter nfcReadingPresenter();

    NfcState nfcState();

    ViewModelStoreOwner viewModelStoreOwnerOf();

    NfcReaderPresenter nfcPresenter();

    interface Builder {

        ScreenComponent4 build();
    }
}
