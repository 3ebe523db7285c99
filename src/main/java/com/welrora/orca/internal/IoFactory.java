/*
 * Supplies a CoroutineDispatcher by asking AppModule3.ioDispatcher on every get(); it needs no
 * providers, only the module passed at construction.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoFactory implements Factory<CoroutineDispatcher> {
  private final AppModule3 source;

  public IoFactory(AppModule3 source) {
    this.source = source;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIo(source);
  }

  public static IoFactory create(AppModule3 source) {
    return new IoFactory(source);
  }

  public static CoroutineDispatcher provideIo(AppModule3 instance) {
    // A null dispatcher throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ioDispatcher());
  }
}
