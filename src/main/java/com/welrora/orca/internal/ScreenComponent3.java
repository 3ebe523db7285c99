package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Exposes a ViewModelStoreOwner, a router and a navigator, with a nested builder that returns
 * ScreenComponent3.
 */
public interface ScreenComponent3 {
    public interface ScreenComponentBuilder {
        ScreenComponent3 build();
    }

    ViewModelStoreOwner getViewModelStoreOwner();

    ScreenRouter getRouter();

    ScreenNavigator getNavigator();
}
