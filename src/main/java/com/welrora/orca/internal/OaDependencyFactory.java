/*
 * Dagger factory that asks HelpModule for an OaDependency on every get() and caches nothing. A
 * null result throws NullPointerException instead of being returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OaDependencyFactory implements Factory<OaDependency> {
  private final HelpModule module;

  public OaDependencyFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public OaDependency get() {
    return provideOaDependency(module);
  }

  public static OaDependencyFactory create(HelpModule module) {
    return new OaDependencyFactory(module);
  }

  public static OaDependency provideOaDependency(HelpModule module) {
    return Preconditions.checkNotNullFromProvides(module.createOaDependency());
  }
}
