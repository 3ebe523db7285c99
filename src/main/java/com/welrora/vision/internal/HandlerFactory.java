/*
 * Builds a Handler from a HandlerThread, and both come from the document module config. get
 * fetches the thread from its provider first and then asks the module for the Handler, so the
 * thread must be obtainable before any Handler can be made.
 */
package com.welrora.vision.internal;

import android.os.Handler;
import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<Handler> {
  private final DocumentModuleConfig module;

  private final Provider<HandlerThread> handlerThreadProvider;

  public HandlerFactory(DocumentModuleConfig module, Provider<HandlerThread> handlerThreadProvider) {
    this.module = module;
    this.handlerThreadProvider = handlerThreadProvider;
  }

  @Override
  public Handler get() {
    return provideHandler(module, handlerThreadProvider.get());
  }

  public static Handler provideHandler(DocumentModuleConfig instance, HandlerThread handlerThread) {
    // A null Handler is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler(handlerThread));
  }

  public static HandlerFactory create(DocumentModuleConfig module,
      Provider<HandlerThread> handlerThreadProvider) {
    return new HandlerFactory(module, handlerThreadProvider);
  }
}
