/*
 * Binds ServiceModule.provideServiceDetailsEventTracker as a Dagger Factory for EventTracker. The
 * constructor and create both store only the module and two raw providers. get() reads a
 * CoroutineScope and a ServiceAnalytics from the providers and delegates to the static provide, so
 * callers receive whatever EventTracker the module returns.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the EventTracker that ServiceModule.provideServiceDetailsEventTracker builds. Each get()
 * calls the module again.
 */
public final class ServiceDetailsEventTrackerFactory implements Factory<EventTracker> {
  private final ServiceModule module;

  private final Provider coroutineScopeProvider;

  private final Provider serviceAnalyticsProvider;

  public ServiceDetailsEventTrackerFactory(ServiceModule module, Provider coroutineScopeProvider,
      Provider serviceAnalyticsProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.serviceAnalyticsProvider = serviceAnalyticsProvider;
  }

  @Override
  public EventTracker get() {
    // The scope is read before the analytics; each get() asks both providers again, so whether
    // values are shared depends on how those providers are scoped.
    return provide(this.module, (CoroutineScope) this.coroutineScopeProvider.get(),
        (ServiceAnalytics) this.serviceAnalyticsProvider.get());
  }

  public static ServiceDetailsEventTrackerFactory create(ServiceModule module,
      Provider coroutineScopeProvider, Provider serviceAnalyticsProvider) {
    return new ServiceDetailsEventTrackerFactory(module, coroutineScopeProvider,
        serviceAnalyticsProvider);
  }

  public static EventTracker provide(ServiceModule instance, CoroutineScope coroutineScope,
      ServiceAnalytics serviceAnalytics) {
    // A null tracker from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDetailsEventTracker(coroutineScope, serviceAnalytics));
  }
}
