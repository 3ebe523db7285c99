package com.welrora.orca.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * What PopupHandlerModule.providePopupHandler builds: shows a popup by putting it on the screen's
 * PopupQueue, so the screen's popups are shown one after another.
 */
public final class QueuedPopupHandler implements PopupHandler {
  private final PopupQueue popupQueue;

  private final PopupTexts popupTexts;

  private final CoroutineScope coroutineScope;

  public QueuedPopupHandler(PopupQueue popupQueue, PopupTexts popupTexts,
      CoroutineScope coroutineScope) {
    this.popupQueue = popupQueue;
    this.popupTexts = popupTexts;
    this.coroutineScope = coroutineScope;
  }

  @Override
  public void showPopup(PopupInfo popupType, Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
    popupQueue.add(new PopupQueue.Entry(popupType, onConfirm, onDismiss));
  }

  @Override
  public void showPopupWithoutCallbacks(PopupInfo popupType) {
    showPopup(popupType, null, null);
  }
}
