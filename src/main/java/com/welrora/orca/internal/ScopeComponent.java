/*
 * Lists what a scope offers: a ViewModelStoreOwner, feature configuration, selfie and location
 * view models and a navigation coordinator; Builder.build() yields the component.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ScopeComponent {
    ViewModelStoreOwner viewModelStoreOwner();

    FeatureConfigService featureConfigService();

    SelfieScannerViewModel selfieScannerViewModel();

    SelfieIntroViewModel selfieIntroViewModel();

    LocationScannerViewModel locationScannerViewModel();

    CcrNavigationCoordinator ccrNavigationCoordinator();

    interface Builder {

        ScopeComponent build();
    }
}
