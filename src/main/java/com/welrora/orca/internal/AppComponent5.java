/*
 * Component interface that hands out the view-model store owner, feature configuration, several
 * view models, the KycSession, and the result and coroutine effect handlers. Its nested Builder
 * exposes only build(), so no inputs can be passed in through the builder itself.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface AppComponent5 {
  ViewModelStoreOwner getViewModelStoreOwner();

  FeatureConfigService getFeatureConfigService();

  SelfieScannerViewModel getSelfieScannerViewModel();

  SelfieIntroViewModel getKycFlow();

  LocationScannerViewModel getLocationScannerViewModel();

  AgreementsViewModel getAgreementsViewModel();

  BavStartIntroPresenter getScreenFlowController();

  KycSession getKycSession();

  ResultActionHandler getResultActionHandler();

  CoroutineEffectHandler getCoroutineEffectHandler();

  interface Builder {
    AppComponent5 build();
  }
}
