/*
 * Dagger Factory for ServiceErrorTexts. get() reads a Tracker and StringResources from two raw
 * providers. It passes them, with the module, to the static provide, which calls
 * ServiceModule.provideServiceErrorTexts.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceErrorTexts that ServiceModule.provideServiceErrorTexts builds. Each get()
 * calls the module again.
 */
public final class ServiceErrorTextsFactory implements Factory<ServiceErrorTexts> {
  private final ServiceModule module;

  private final Provider trackerProvider;

  private final Provider stringResourcesProvider;

  public ServiceErrorTextsFactory(ServiceModule module, Provider trackerProvider,
      Provider stringResourcesProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ServiceErrorTexts get() {
    // The tracker is asked for before the string resources, and each cast fails with
    // ClassCastException if its provider yields the wrong type.
    return provide(this.module, (Tracker) this.trackerProvider.get(),
        (StringResources) this.stringResourcesProvider.get());
  }

  public static ServiceErrorTextsFactory create(ServiceModule module, Provider trackerProvider,
      Provider stringResourcesProvider) {
    return new ServiceErrorTextsFactory(module, trackerProvider, stringResourcesProvider);
  }

  public static ServiceErrorTexts provide(ServiceModule instance, Tracker tracker,
      StringResources stringResources) {
    // Returns the module's texts, or throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceErrorTexts(tracker,
        stringResources));
  }
}
