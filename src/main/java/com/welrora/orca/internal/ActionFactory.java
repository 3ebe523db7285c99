/*
 * Supplies NavigationCoordinator: get() resolves an OutboundChannel and then a PopupHandlerBuilder
 * from their providers and passes both to ProductModule.createFlowCoordinator through the static
 * provide. Each get() calls the module again, so any reuse depends on the module or on the
 * component's scoping.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionFactory implements Factory<NavigationCoordinator> {
  private final ProductModule module;

  private final Provider<OutboundChannel> channelProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  public ActionFactory(ProductModule module, Provider<OutboundChannel> channelProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    this.module = module;
    this.channelProvider = channelProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
  }

  public static NavigationCoordinator provide(ProductModule module, OutboundChannel channel,
      PopupHandlerBuilder popupHandlerBuilder) {
    // checkNotNullFromProvides turns a null from createFlowCoordinator into an immediate
    // NullPointerException instead of handing null on.
    return (NavigationCoordinator) Preconditions.checkNotNullFromProvides(module.createFlowCoordinator(channel, popupHandlerBuilder));
  }

  public static ActionFactory create(ProductModule module, Provider<OutboundChannel> channelProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    return new ActionFactory(module, channelProvider, popupHandlerBuilderProvider);
  }

  @Override
  public NavigationCoordinator get() {
    return provide(module, channelProvider.get(), popupHandlerBuilderProvider.get());
  }
}
