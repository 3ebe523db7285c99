/*
 * Dagger factory that builds a ScreenAction. get() draws an AnalyticsContext2 and then an
 * AnalyticsDispatcher from their providers and hands both to
 * HelpModule.createMarketSizeInputStateHolder. A null from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMarketSizeInputFactory implements Factory<ScreenAction> {
  private final HelpModule module;

  private final Provider<AnalyticsContext2> flowTagProvider;

  private final Provider<AnalyticsDispatcher> analyticsProvider;

  public ProvideMarketSizeInputFactory(HelpModule module, Provider<AnalyticsContext2> flowTagProvider,
      Provider<AnalyticsDispatcher> analyticsProvider) {
    this.module = module;
    this.flowTagProvider = flowTagProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenAction get() {
    return provideMarketSizeInput(module, flowTagProvider.get(), analyticsProvider.get());
  }

  public static ProvideMarketSizeInputFactory create(HelpModule module,
      Provider<AnalyticsContext2> flowTagProvider, Provider<AnalyticsDispatcher> analyticsProvider) {
    return new ProvideMarketSizeInputFactory(module, flowTagProvider, analyticsProvider);
  }

  /**
   * Accepts already-resolved values and skips the providers entirely; the argument order must
   * match the module method, context first and then dispatcher.
   */
  public static ScreenAction provideMarketSizeInput(HelpModule instance,
      AnalyticsContext2 flowTag, AnalyticsDispatcher analytics) {
    return Preconditions.checkNotNullFromProvides(instance.createMarketSizeInputStateHolder(flowTag, analytics));
  }
}
