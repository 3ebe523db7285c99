/*
 * Exposes an NFC presenter, a flow controller, a navigation coordinator, a result presenter and a
 * ViewModelStoreOwner; Builder.build() produces the component.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ViewModelComponent4 {
    ViewModelStoreOwner viewModelStoreOwner();

    NfcPresenter presenter();

    FlowController flowController();

    /**
     * Exposes NfcNavigationCoordinator2, whereas NfcGraphComponent exposes
     * NfcNavigationCoordinator.
     */
    NfcNavigationCoordinator2 navigationCoordinator();

    ResultPresenter resultPresenter();

    interface Builder {

        ViewModelComponent4 build();
    }
}
