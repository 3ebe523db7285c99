/*
 * Hands Dagger a BavRedirectUrlWorker by asking the held NavigationScreenModule for one on every
 * get(). Nothing is cached here, so any reuse depends on the module or on a scope set elsewhere.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder redirect URL worker.
 */
public final class ScreenInstrumentFactory implements Factory<BavRedirectUrlWorker> {
  private final NavigationScreenModule module;

  public ScreenInstrumentFactory(NavigationScreenModule module) {
    this.module = module;
  }

  @Override
  public BavRedirectUrlWorker get() {
    return provide(module);
  }

  public static ScreenInstrumentFactory create(NavigationScreenModule module) {
    return new ScreenInstrumentFactory(module);
  }

  /**
   * This is static so a component can call it without a factory instance. A null from the module
   * throws NullPointerException instead of being injected.
   */
  public static BavRedirectUrlWorker provide(NavigationScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createBavRedirectUrlWorker());
  }
}
