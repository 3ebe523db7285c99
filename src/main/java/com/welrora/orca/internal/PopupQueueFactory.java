/*
 * Hands out the PopupQueue of a PopupModule through the static provide, which rejects a null
 * result. With the module shown, each get() returns a new, empty queue, so popups added to one
 * result are not seen through another.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PopupQueue that PopupModule.providePopupQueue builds. Each get() calls the module
 * again.
 */
public final class PopupQueueFactory implements Factory<PopupQueue> {
  private final PopupModule module;

  public PopupQueueFactory(PopupModule module) {
    this.module = module;
  }

  @Override
  public PopupQueue get() {
    return provide(this.module);
  }

  public static PopupQueueFactory create(PopupModule module) {
    return new PopupQueueFactory(module);
  }

  public static PopupQueue provide(PopupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupQueue());
  }
}
