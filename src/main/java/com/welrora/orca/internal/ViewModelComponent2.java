package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The nested Builder takes no inputs; build() alone yields this component.
 */
public interface ViewModelComponent2 {
    interface Builder {
        ViewModelComponent2 build();
    }

    FeatureConfigService getFeatureConfigService();
    AppComponentBuilder getAppComponentBuilder();
    ViewModelStoreOwner getViewModelStoreOwner();
    ScreenFlowController getScreenFlowController();
    ChildComponent.Builder getChildComponentBuilder();
    StatusBarController getStatusBarController();
    TinFlowCoordinator getTinFlowCoordinator();
}
