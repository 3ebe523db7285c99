/*
 * Builds ServicePermissionTexts for Dagger from a Tracker provider and a StringResources provider.
 * get() fetches both values on each call, casts them from the raw providers and hands them to the
 * module through the static provide. create only wraps the constructor. No result is kept, so
 * repeated calls yield whatever the module makes each time.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServicePermissionTexts that ServiceModule.provideServicePermissionTexts builds. Each
 * get() calls the module again.
 */
public final class ServicePermissionTextsFactory implements Factory<ServicePermissionTexts> {
  private final ServiceModule module;

  private final Provider trackerProvider;

  private final Provider stringResourcesProvider;

  public ServicePermissionTextsFactory(ServiceModule module, Provider trackerProvider,
      Provider stringResourcesProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ServicePermissionTexts get() {
    // The tracker is requested before the string resources because Java evaluates arguments left
    // to right. A provider yielding the wrong type fails here with ClassCastException.
    return provide(this.module, (Tracker) this.trackerProvider.get(),
        (StringResources) this.stringResourcesProvider.get());
  }

  public static ServicePermissionTextsFactory create(ServiceModule module,
      Provider trackerProvider, Provider stringResourcesProvider) {
    return new ServicePermissionTextsFactory(module, trackerProvider, stringResourcesProvider);
  }

  public static ServicePermissionTexts provide(ServiceModule instance, Tracker tracker,
      StringResources stringResources) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServicePermissionTexts(tracker,
        stringResources));
  }
}
