/*
 * Static-only provider: hands a DocumentScanState2, PopupHandlerBuilder, ScreenStateHolder and
 * Observer2 to ScanScreenModule.createPopupHandler, and throws NullPointerException if that
 * returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PopupHandlerFactory implements Factory<PopupHandler> {
  public static PopupHandler providePopupHandler(ScanScreenModule module,
      DocumentScanState2 documentScanState,
      PopupHandlerBuilder popupHandlerBuilder, ScreenStateHolder stateHolder,
      Observer2 navigator) {
    return Preconditions.checkNotNullFromProvides(module.createPopupHandler(documentScanState, popupHandlerBuilder, stateHolder, navigator));
  }
}
