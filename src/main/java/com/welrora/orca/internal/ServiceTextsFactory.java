/*
 * Builds ServiceTexts for Dagger from a single StringResources provider. Each get() fetches the
 * resources and calls the module again, so nothing is kept between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceTexts that ServiceModule.provideServiceTexts builds. Each get() calls the
 * module again.
 */
public final class ServiceTextsFactory implements Factory<ServiceTexts> {
  private final ServiceModule module;

  private final Provider stringResourcesProvider;

  public ServiceTextsFactory(ServiceModule module, Provider stringResourcesProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ServiceTexts get() {
    // The raw provider is cast here, so a value that is not StringResources throws
    // ClassCastException.
    return provide(this.module, (StringResources) this.stringResourcesProvider.get());
  }

  public static ServiceTextsFactory create(ServiceModule module, Provider stringResourcesProvider) {
    return new ServiceTextsFactory(module, stringResourcesProvider);
  }

  public static ServiceTexts provide(ServiceModule instance, StringResources stringResources) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTexts(stringResources));
  }
}
