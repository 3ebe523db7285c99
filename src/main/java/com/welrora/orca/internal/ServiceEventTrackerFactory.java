/*
 * Builds an EventTracker for Dagger by taking a coroutine scope, a service details repository and
 * an analytics object from three providers and passing them to the module's provider method. The
 * instance path (get) and the static path (provide) end in the same module call, so a component
 * can use either one. create is a static twin of the constructor. Nothing is cached, so every
 * get() fetches all three inputs again and asks the module for a new tracker.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the EventTracker that ServiceModule.provideServiceEventTracker builds. Each get() calls
 * the module again.
 */
public final class ServiceEventTrackerFactory implements Factory<EventTracker> {
  private final ServiceModule module;

  private final Provider coroutineScopeProvider;

  private final Provider serviceDetailsRepositoryProvider;

  private final Provider serviceAnalyticsProvider;

  public ServiceEventTrackerFactory(ServiceModule module, Provider coroutineScopeProvider,
      Provider serviceDetailsRepositoryProvider, Provider serviceAnalyticsProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.serviceDetailsRepositoryProvider = serviceDetailsRepositoryProvider;
    this.serviceAnalyticsProvider = serviceAnalyticsProvider;
  }

  @Override
  public EventTracker get() {
    // The providers are raw, so these casts set the types; a provider that yields another type
    // throws ClassCastException here. Java evaluates arguments left to right, so the scope is
    // requested first, then the repository, then the analytics.
    return provide(this.module, (CoroutineScope) this.coroutineScopeProvider.get(),
        (ServiceDetailsRepository) this.serviceDetailsRepositoryProvider.get(),
        (ServiceAnalytics) this.serviceAnalyticsProvider.get());
  }

  public static ServiceEventTrackerFactory create(ServiceModule module,
      Provider coroutineScopeProvider, Provider serviceDetailsRepositoryProvider,
      Provider serviceAnalyticsProvider) {
    return new ServiceEventTrackerFactory(module, coroutineScopeProvider,
        serviceDetailsRepositoryProvider, serviceAnalyticsProvider);
  }

  public static EventTracker provide(ServiceModule instance, CoroutineScope coroutineScope,
      ServiceDetailsRepository serviceDetailsRepository, ServiceAnalytics serviceAnalytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceEventTracker(coroutineScope, serviceDetailsRepository, serviceAnalytics));
  }
}
