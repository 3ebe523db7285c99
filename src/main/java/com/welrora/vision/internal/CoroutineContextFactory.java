/*
 * Yields the CoroutineContext from the document module config; the sensor flow and image source
 * factories take a context of this type through their providers.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextFactory implements Factory<CoroutineContext> {
  private final DocumentModuleConfig module;

  public CoroutineContextFactory(DocumentModuleConfig module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static CoroutineContext provideCoroutineContext(DocumentModuleConfig instance) {
    // The module is asked on every call, and a null context is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }

  public static CoroutineContextFactory create(DocumentModuleConfig module) {
    return new CoroutineContextFactory(module);
  }
}
