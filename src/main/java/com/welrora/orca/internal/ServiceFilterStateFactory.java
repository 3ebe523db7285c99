/*
 * Produces a ServiceFilterState for Dagger from a single ServiceFilters provider. get() reads the
 * provider and passes the value to the module through the static provide, so both paths behave the
 * same and nothing is cached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceFilterState that ServiceModule.provideServiceFilterState builds. Each get()
 * calls the module again.
 */
public final class ServiceFilterStateFactory implements Factory<ServiceFilterState> {
  private final ServiceModule module;

  private final Provider serviceFiltersProvider;

  public ServiceFilterStateFactory(ServiceModule module, Provider serviceFiltersProvider) {
    this.module = module;
    this.serviceFiltersProvider = serviceFiltersProvider;
  }

  @Override
  public ServiceFilterState get() {
    // Any Provider fits this slot, including a ServiceFiltersFactory. That factory does not cache,
    // so in that case each state gets its own ServiceFilters.
    return provide(this.module, (ServiceFilters) this.serviceFiltersProvider.get());
  }

  public static ServiceFilterStateFactory create(ServiceModule module,
      Provider serviceFiltersProvider) {
    return new ServiceFilterStateFactory(module, serviceFiltersProvider);
  }

  public static ServiceFilterState provide(ServiceModule instance, ServiceFilters serviceFilters) {
    // The module must not return null; if it does, checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceFilterState(serviceFilters));
  }
}
