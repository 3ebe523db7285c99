/*
 * Supplies AnalyticsDispatcher by resolving a FlowContext and passing it to
 * AnalyticsFactory2.createTracker. get delegates to the static provideAnalyticsDispatcher, which
 * callers can also use directly when they already hold a FlowContext. A null from createTracker
 * raises NullPointerException. Nothing is cached here, so every get calls createTracker again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsDispatcherFactory implements Factory<AnalyticsDispatcher> {
  private final AnalyticsFactory2 module;

  private final Provider<FlowContext> arg1Provider;

  public ProvideAnalyticsDispatcherFactory(AnalyticsFactory2 module,
      Provider<FlowContext> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static ProvideAnalyticsDispatcherFactory create(AnalyticsFactory2 module,
      Provider<FlowContext> arg1Provider) {
    return new ProvideAnalyticsDispatcherFactory(module, arg1Provider);
  }

  public static AnalyticsDispatcher provideAnalyticsDispatcher(AnalyticsFactory2 instance, FlowContext arg1) {
    return Preconditions.checkNotNullFromProvides(instance.createTracker(arg1));
  }

  /**
   * Each call resolves FlowContext first.
   */
  @Override
  public AnalyticsDispatcher get() {
    return provideAnalyticsDispatcher(module, arg1Provider.get());
  }
}
