/*
 * Wires a popup queue, popup texts and a coroutine scope into PopupHandlerModule, whose
 * providePopupHandler wraps all three in a new QueuedPopupHandler. get() reads the three providers
 * in that order and passes their values to the static provide. provide needs no factory instance,
 * so it also works with values already in hand.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the PopupHandler that PopupHandlerModule.providePopupHandler builds. Each get() calls
 * the module again.
 */
public final class PopupHandlerFactory3 implements Factory<PopupHandler> {
  private final PopupHandlerModule module;

  private final Provider popupQueueProvider;

  private final Provider popupTextsProvider;

  private final Provider coroutineScopeProvider;

  public PopupHandlerFactory3(PopupHandlerModule module, Provider popupQueueProvider,
      Provider popupTextsProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.popupQueueProvider = popupQueueProvider;
    this.popupTextsProvider = popupTextsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PopupHandler get() {
    return provide(this.module, (PopupQueue) this.popupQueueProvider.get(),
        (PopupTexts) this.popupTextsProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static PopupHandlerFactory3 create(PopupHandlerModule module, Provider popupQueueProvider,
      Provider popupTextsProvider, Provider coroutineScopeProvider) {
    return new PopupHandlerFactory3(module, popupQueueProvider, popupTextsProvider,
        coroutineScopeProvider);
  }

  public static PopupHandler provide(PopupHandlerModule instance, PopupQueue popupQueue,
      PopupTexts popupTexts, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides turns a null from the module into an exception. With the module
    // shown, the result is always a fresh QueuedPopupHandler, so it is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePopupHandler(popupQueue,
        popupTexts, coroutineScope));
  }
}
