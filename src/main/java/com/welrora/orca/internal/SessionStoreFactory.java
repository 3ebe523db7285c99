/*
 * Supplies a SessionStore by passing an AnalyticsDispatcher to AppModule.createSessionStore;
 * TaskFactory takes the same two inputs to build an AnalyticsHandler. Each get() resolves the
 * dispatcher anew and calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<SessionStore> {
  private final AppModule module;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public SessionStoreFactory(AppModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public SessionStore get() {
    return provideSessionStore(module, analyticsDispatcherProvider.get());
  }

  public static SessionStoreFactory create(AppModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new SessionStoreFactory(module, analyticsDispatcherProvider);
  }

  public static SessionStore provideSessionStore(AppModule module, AnalyticsDispatcher analyticsDispatcher) {
    // A null result from the module throws a NullPointerException rather than being returned.
    return (SessionStore) Preconditions.checkNotNullFromProvides(module.createSessionStore(analyticsDispatcher));
  }
}
