/*
 * Component interface with a nested Builder, exposing the feature config, view model owner, system
 * bars controller, a TinFlowCoordinator and builders for two further components.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ViewModelComponent2 {
    interface Builder {
        ViewModelComponent2 build();
    }

    FeatureConfigService getFeatureConfigService();
    AppComponent2.AppComponentBuilder getAppComponentBuilder();
    ViewModelStoreOwner getViewModelStoreOwner();
    BavStartIntroPresenter getScreenFlowController();
    ChildComponent.Builder getChildComponentBuilder();
    SystemBarsController getStatusBarController();
    TinFlowCoordinator getTinFlowCoordinator();
}
