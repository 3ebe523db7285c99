/*
 * Produces ServiceFilters for Dagger with no inputs but the module, which it calls on every get().
 * The static provide lets a caller skip the factory instance.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ServiceFilters that ServiceModule.provideServiceFilters builds. Each get() calls the
 * module again.
 */
public final class ServiceFiltersFactory implements Factory<ServiceFilters> {
  private final ServiceModule module;

  public ServiceFiltersFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ServiceFilters get() {
    return provide(this.module);
  }

  public static ServiceFiltersFactory create(ServiceModule module) {
    return new ServiceFiltersFactory(module);
  }

  public static ServiceFilters provide(ServiceModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceFilters());
  }
}
