/*
 * Keeps one CdrDependencies module for its whole life. get() and the static provide both end in
 * CdrDependencies.provideResources, and a null result raises NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Resources that CdrDependencies.provideResources builds. Each get() calls the module
 * again.
 */
public final class ResourcesFactory implements Factory<Resources> {
  private final CdrDependencies module;

  public ResourcesFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provide(this.module);
  }

  /**
   * Calling create is the same as calling the constructor.
   */
  public static ResourcesFactory create(CdrDependencies module) {
    return new ResourcesFactory(module);
  }

  public static Resources provide(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
