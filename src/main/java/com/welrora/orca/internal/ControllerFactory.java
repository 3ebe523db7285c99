/*
 * Supplies the selfie scanner screen's Analytics by passing a dispatcher from trackerProvider to
 * ScopeModule's builder. get() and the static provideSelfieScannerAnalytics share one path, so the
 * graph and direct callers build it the same way.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The selfie scanner screen's analytics.
 */
public final class ControllerFactory implements Factory<Analytics> {
  private final ScopeModule module;
  private final Provider<AnalyticsDispatcher> trackerProvider;

  public ControllerFactory(ScopeModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Analytics get() {
    // A new dispatcher is requested from trackerProvider on every get().
    return provideSelfieScannerAnalytics(module, trackerProvider.get());
  }

  public static ControllerFactory create(ScopeModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    return new ControllerFactory(module, trackerProvider);
  }

  public static Analytics provideSelfieScannerAnalytics(ScopeModule module, AnalyticsDispatcher tracker) {
    // A null from the module throws at once instead of being handed on.
    return Preconditions.checkNotNullFromProvides(module.createSelfieScannerAnalytics(tracker));
  }
}
