package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AnalyticsEvent binding from DocumentFlowModule.provideAnalytics, passing it the
 * dispatcher resolved at each get.
 */
public final class ProvideAnalyticsEventFactory implements Factory<AnalyticsEvent> {
  private final DocumentFlowModule module;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public ProvideAnalyticsEventFactory(DocumentFlowModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  public static AnalyticsEvent provideAnalyticsEvent(DocumentFlowModule instance,
      AnalyticsDispatcher analyticsDispatcher) {
    return Preconditions.d(instance.provideAnalytics(analyticsDispatcher));
  }

  public static ProvideAnalyticsEventFactory create(DocumentFlowModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new ProvideAnalyticsEventFactory(module, analyticsDispatcherProvider);
  }

  @Override
  public AnalyticsEvent get() {
    return provideAnalyticsEvent(module, analyticsDispatcherProvider.get());
  }
}
