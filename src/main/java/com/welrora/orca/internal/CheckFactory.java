package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckFactory implements Factory<BavStartIntroPresenter> {
  /**
   * Static provider only: it builds the BavStartIntroPresenter through ProductModule, and the result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static BavStartIntroPresenter provideBavStartIntroPresenter(ProductModule module, PopupHandler popupHandler,
      BavAnalytics analytics, NavigationCoordinator coordinator, BavStartIntroPresenter.StartScreenHandler handler) {
    return Preconditions.checkNotNullFromProvides(module.createBavStartIntroPresenter(popupHandler, analytics, coordinator, handler));
  }
}
