/*
 * Dagger factory for NavigationCoordinator2. Each get() resolves the outbound channel, feature
 * gate, popup builder and analytics context providers in that order. It passes them, with
 * HelpModule, to the static provider method, which has the module build the coordinator. Nothing
 * is cached between calls, so every request gets freshly resolved inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationCoordinatorFactory implements Factory<NavigationCoordinator2> {
  private final HelpModule module;

  private final Provider<OutboundChannel> outboundProvider;

  /**
   * Resolved again on every get(), so each coordinator receives whatever FeatureGate the binding
   * yields at that moment.
   */
  private final Provider<FeatureGate> featureGateProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  /**
   * Supplies the AnalyticsContext2 that is passed last to the module.
   */
  private final Provider<AnalyticsContext2> analyticsContextProvider;

  public NavigationCoordinatorFactory(HelpModule module, Provider<OutboundChannel> outboundProvider,
      Provider<FeatureGate> featureGateProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<AnalyticsContext2> analyticsContextProvider) {
    this.module = module;
    this.outboundProvider = outboundProvider;
    this.featureGateProvider = featureGateProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.analyticsContextProvider = analyticsContextProvider;
  }

  @Override
  public NavigationCoordinator2 get() {
    return provideNavigationCoordinator(module, outboundProvider.get(), featureGateProvider.get(), popupHandlerBuilderProvider.get(), analyticsContextProvider.get());
  }

  public static NavigationCoordinatorFactory create(HelpModule module,
      Provider<OutboundChannel> outboundProvider, Provider<FeatureGate> featureGateProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<AnalyticsContext2> analyticsContextProvider) {
    // Static creation path that is equivalent to calling the constructor with these providers.
    return new NavigationCoordinatorFactory(module, outboundProvider, featureGateProvider, popupHandlerBuilderProvider, analyticsContextProvider);
  }

  /**
   * Parameter names differ from their types: flow2 is the FeatureGate, factory the
   * PopupHandlerBuilder and session the AnalyticsContext2. The module gets them in that same
   * order, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static NavigationCoordinator2 provideNavigationCoordinator(HelpModule module,
      OutboundChannel outbound, FeatureGate flow2,
      PopupHandlerBuilder factory, AnalyticsContext2 session) {
    return Preconditions.checkNotNullFromProvides(module.createNavigationCoordinator(outbound, flow2, factory, session));
  }
}
