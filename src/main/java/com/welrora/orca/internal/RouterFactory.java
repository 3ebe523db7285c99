/*
 * Supplies TinFlowCoordinator by resolving four dependencies on each get() and passing them to
 * KycModule.createTinFlowCoordinator through the static provide. The order is channel,
 * destination, skip checker, then popup handler builder, and it is the same in the constructor,
 * create, provide and the module call. A new dependency therefore has to go in at the same
 * position in all four. Nothing is cached, and a null module result throws a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<TinFlowCoordinator> {
  private final KycModule module;

  private final Provider<OutboundChannel> channelProvider;

  private final Provider<Destination> destinationProvider;

  private final Provider<TinFlowSkipChecker> skipCheckerProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  public RouterFactory(KycModule module, Provider<OutboundChannel> channelProvider,
      Provider<Destination> destinationProvider, Provider<TinFlowSkipChecker> skipCheckerProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    this.module = module;
    this.channelProvider = channelProvider;
    this.destinationProvider = destinationProvider;
    this.skipCheckerProvider = skipCheckerProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
  }

  public static TinFlowCoordinator provide(KycModule module, OutboundChannel channel,
      Destination destination, TinFlowSkipChecker skipChecker, PopupHandlerBuilder popupHandlerBuilder) {
    return (TinFlowCoordinator) Preconditions.checkNotNullFromProvides(module.createTinFlowCoordinator(channel, destination, skipChecker, popupHandlerBuilder));
  }

  public static RouterFactory create(KycModule module, Provider<OutboundChannel> channelProvider,
      Provider<Destination> destinationProvider, Provider<TinFlowSkipChecker> skipCheckerProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    return new RouterFactory(module, channelProvider, destinationProvider, skipCheckerProvider, popupHandlerBuilderProvider);
  }

  @Override
  public TinFlowCoordinator get() {
    // Java evaluates these get() calls left to right, so providers with side effects run in
    // parameter order.
    return provide(module, channelProvider.get(), destinationProvider.get(), skipCheckerProvider.get(), popupHandlerBuilderProvider.get());
  }
}
