/*
 * Dagger Factory for ServiceDetailsTexts. Its single raw provider supplies StringResources, and
 * the static provide passes them to ServiceModule.provideServiceDetailsTexts.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceDetailsTexts that ServiceModule.provideServiceDetailsTexts builds. Each get()
 * calls the module again.
 */
public final class ServiceDetailsTextsFactory implements Factory<ServiceDetailsTexts> {
  private final ServiceModule module;

  private final Provider stringResourcesProvider;

  public ServiceDetailsTextsFactory(ServiceModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ServiceDetailsTexts get() {
    // Each call reads the provider again and builds through the module again; the cast expects
    // StringResources.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static ServiceDetailsTextsFactory create(ServiceModule module,
      Provider stringResourcesProvider) {
    return new ServiceDetailsTextsFactory(module, stringResourcesProvider);
  }

  public static ServiceDetailsTexts provide(ServiceModule instance,
      StringResources stringResources) {
    // The module's result is returned as is, except that null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDetailsTexts(stringResources));
  }
}
