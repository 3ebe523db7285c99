/*
 * Exposes a ViewModelStoreOwner, navigator, selfie view model and actions; the nested builder
 * returns the component.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ViewComponent2 {
  ViewModelStoreOwner getViewModelStoreOwner();

  FeatureConfigService getNavigator();

  SelfieScannerViewModel getState();

  NavigationCoordinator3 getActions();

  public interface ViewComponentBuilder2 {
    ViewComponent2 build();
  }
}
