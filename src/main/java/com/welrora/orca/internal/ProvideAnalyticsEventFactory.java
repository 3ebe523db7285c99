/*
 * Dagger factory for HelpAnalytics. The constructor or create stores the module and a dispatcher
 * provider without resolving anything; get then resolves a dispatcher and hands it to the module.
 * The static provideAnalyticsEvent serves callers that already hold a dispatcher.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the HelpAnalytics binding from DocumentFlowModule.provideAnalytics, passing it the
 * dispatcher resolved at each get.
 */
public final class ProvideAnalyticsEventFactory implements Factory<HelpAnalytics> {
  private final DocumentFlowModule module;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public ProvideAnalyticsEventFactory(DocumentFlowModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  public static HelpAnalytics provideAnalyticsEvent(DocumentFlowModule instance,
      AnalyticsDispatcher analyticsDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if provideAnalytics returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsDispatcher));
  }

  public static ProvideAnalyticsEventFactory create(DocumentFlowModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new ProvideAnalyticsEventFactory(module, analyticsDispatcherProvider);
  }

  @Override
  public HelpAnalytics get() {
    return provideAnalyticsEvent(module, analyticsDispatcherProvider.get());
  }
}
