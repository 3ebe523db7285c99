/*
 * Supplies the HandlerThread that the document module config creates; a HandlerThread is what the
 * Handler factory needs before it can build a Handler.
 */
package com.welrora.vision.internal;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerThreadFactory implements Factory<HandlerThread> {
  private final DocumentModuleConfig module;

  public HandlerThreadFactory(DocumentModuleConfig module) {
    this.module = module;
  }

  @Override
  public HandlerThread get() {
    return provideHandlerThread(module);
  }

  public static HandlerThread provideHandlerThread(DocumentModuleConfig instance) {
    // A null thread fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHandlerThread());
  }

  public static HandlerThreadFactory create(DocumentModuleConfig module) {
    return new HandlerThreadFactory(module);
  }
}
