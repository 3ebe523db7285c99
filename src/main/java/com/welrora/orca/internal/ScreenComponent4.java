package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ScreenComponent4 {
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

        ScreenComponent4 build();
    }
}
