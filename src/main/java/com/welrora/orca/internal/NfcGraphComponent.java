package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * What the NFC nav graph (addNfcGraph) is built from: the NFC scanner's presenter and where the
 * graph starts.
 */
public interface NfcGraphComponent {
    ViewModelStoreOwner viewModelStoreOwner();

    NfcPresenter presenter();

    /**
     * Only this component exposes ViewBuilder.Builder; ViewModelComponent4 offers ResultPresenter
     * instead.
     */
    ViewBuilder.Builder viewBuilder();

    FlowController flowController();

    NfcNavigationCoordinator navigationCoordinator();

    interface Builder {

        NfcGraphComponent build();
    }
}
