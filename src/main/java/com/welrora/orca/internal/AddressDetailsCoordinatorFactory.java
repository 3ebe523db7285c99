/*
 * Supplies an AddressDetailsCoordinator by passing an OutboundChannel and a PopupHandlerBuilder to
 * AddressModule.createFlowCoordinator. get() pulls a value from each provider and hands both to
 * the static provideFlowCoordinator, which callers holding ready objects can use directly. Nothing
 * is cached here, so each get() asks the module again. A null from the module becomes a
 * NullPointerException from checkNotNullFromProvides and is never returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressDetailsCoordinatorFactory implements Factory<AddressDetailsCoordinator> {
  private final AddressModule module;

  private final Provider<OutboundChannel> navigationChannelProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  public AddressDetailsCoordinatorFactory(AddressModule module,
      Provider<OutboundChannel> navigationChannelProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    this.module = module;
    this.navigationChannelProvider = navigationChannelProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
  }

  public static AddressDetailsCoordinatorFactory create(AddressModule module,
      Provider<OutboundChannel> navigationChannelProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    return new AddressDetailsCoordinatorFactory(module, navigationChannelProvider, popupHandlerBuilderProvider);
  }

  public static AddressDetailsCoordinator provideFlowCoordinator(AddressModule module,
      OutboundChannel navigationChannel, PopupHandlerBuilder popupHandlerBuilder) {
    return Preconditions.checkNotNullFromProvides(module.createFlowCoordinator(navigationChannel, popupHandlerBuilder));
  }

  @Override
  public AddressDetailsCoordinator get() {
    return provideFlowCoordinator(module, navigationChannelProvider.get(), popupHandlerBuilderProvider.get());
  }
}
