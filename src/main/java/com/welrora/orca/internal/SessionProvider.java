/*
 * Supplies FlowPolicy from AnalyticsFactory2.createHandler, passing an AnalyticsDispatcher and a
 * FlowContext resolved from their providers on each get(). Nothing is cached, and a null result
 * throws a NullPointerException in checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProvider implements Factory<FlowPolicy> {
  private final AnalyticsFactory2 factory;

  private final Provider<AnalyticsDispatcher> dispatcherProvider;

  private final Provider<FlowContext> flavorComponentProvider;

  public SessionProvider(AnalyticsFactory2 factory, Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<FlowContext> flavorComponentProvider) {
    this.factory = factory;
    this.dispatcherProvider = dispatcherProvider;
    this.flavorComponentProvider = flavorComponentProvider;
  }

  public static FlowPolicy provide(AnalyticsFactory2 factory, AnalyticsDispatcher dispatcher,
      FlowContext flavorComponent) {
    return (FlowPolicy) Preconditions.checkNotNullFromProvides(factory.createHandler(dispatcher, flavorComponent));
  }

  public static SessionProvider create(AnalyticsFactory2 factory,
      Provider<AnalyticsDispatcher> dispatcherProvider, Provider<FlowContext> flavorComponentProvider) {
    return new SessionProvider(factory, dispatcherProvider, flavorComponentProvider);
  }

  @Override
  public FlowPolicy get() {
    // The dispatcher is resolved before the flow context, in the parameter order of provide.
    return provide(factory, dispatcherProvider.get(), flavorComponentProvider.get());
  }
}
