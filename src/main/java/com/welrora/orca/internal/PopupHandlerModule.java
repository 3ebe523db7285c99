package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the handler through which a screen shows its popups.
 */
public final class PopupHandlerModule {
  public PopupHandler providePopupHandler(PopupQueue popupQueue, PopupTexts popupTexts,
      CoroutineScope coroutineScope) {
    return new QueuedPopupHandler(popupQueue, popupTexts, coroutineScope);
  }
}
