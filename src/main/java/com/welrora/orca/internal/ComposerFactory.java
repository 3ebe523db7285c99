/*
 * Supplies DocumentFlowCoordinator by resolving six dependencies on each get() and passing them to
 * DocumentFlowModule.provideFlowCoordinator through the static provide. Two of them share the type
 * Function0<Boolean>, so only their position tells them apart, not their type. No instance is kept
 * between calls, and a null module result ends in a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposerFactory implements Factory<DocumentFlowCoordinator> {
  private final DocumentFlowModule module;

  private final Provider<OutboundChannel> channelProvider;

  /**
   * First of the two Boolean-returning functions and the first of the two Function0 arguments.
   * Swapping it with function1Provider would still compile, but it would pass the two functions in
   * each other's roles.
   */
  private final Provider<Function0<Boolean>> function0Provider;

  /**
   * Second Boolean-returning function, passed right after the first; argument order is the only
   * thing that separates the two.
   */
  private final Provider<Function0<Boolean>> function1Provider;

  private final Provider<FeatureGate> featureGateProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<AnalyticsContext2> analyticsContextProvider;

  public ComposerFactory(DocumentFlowModule module, Provider<OutboundChannel> channelProvider,
      Provider<Function0<Boolean>> function0Provider, Provider<Function0<Boolean>> function1Provider,
      Provider<FeatureGate> featureGateProvider, Provider<PopupHandler> popupHandlerProvider,
      Provider<AnalyticsContext2> analyticsContextProvider) {
    this.module = module;
    this.channelProvider = channelProvider;
    this.function0Provider = function0Provider;
    this.function1Provider = function1Provider;
    this.featureGateProvider = featureGateProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.analyticsContextProvider = analyticsContextProvider;
  }

  public static DocumentFlowCoordinator provide(DocumentFlowModule module, OutboundChannel channel,
      Function0<Boolean> function0, Function0<Boolean> function1,
      FeatureGate featureGate, PopupHandler popupHandler, AnalyticsContext2 analyticsContext) {
    return (DocumentFlowCoordinator) Preconditions.checkNotNullFromProvides(module.provideFlowCoordinator(channel, function0, function1, featureGate, popupHandler, analyticsContext));
  }

  public static ComposerFactory create(DocumentFlowModule module,
      Provider<OutboundChannel> channelProvider, Provider<Function0<Boolean>> function0Provider,
      Provider<Function0<Boolean>> function1Provider, Provider<FeatureGate> featureGateProvider,
      Provider<PopupHandler> popupHandlerProvider, Provider<AnalyticsContext2> analyticsContextProvider) {
    return new ComposerFactory(module, channelProvider, function0Provider, function1Provider, featureGateProvider, popupHandlerProvider, analyticsContextProvider);
  }

  @Override
  public DocumentFlowCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are read in parameter order
    // and any side effects of resolving them follow that order.
    return provide(module, channelProvider.get(), function0Provider.get(), function1Provider.get(), featureGateProvider.get(), popupHandlerProvider.get(), analyticsContextProvider.get());
  }
}
