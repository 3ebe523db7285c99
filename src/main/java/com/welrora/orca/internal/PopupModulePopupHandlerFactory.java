/*
 * Builds a PopupHandler for Dagger from five inputs that PopupModule.createPopupHandler combines.
 * PresentationModulePopupHandlerFactory produces the same PopupHandler type but takes an
 * EffectHandler where this one takes a NavigationCoordinator, so which factory a graph binds
 * decides the handler's inputs. Each get() resolves all five providers and calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupModulePopupHandlerFactory implements Factory<PopupHandler> {
  private final PopupModule module;

  private final Provider<FlowContext> flowContextProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<OrcaDestroyer> orcaDestroyerProvider;

  private final Provider<OutboundChannel> outboundChannelProvider;

  /**
   * Stores providers only; nothing is resolved until get(), and a null provider surfaces there as
   * NullPointerException.
   */
  public PopupModulePopupHandlerFactory(PopupModule module, Provider<FlowContext> flowContextProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider,
      Provider<OutboundChannel> outboundChannelProvider) {
    this.module = module;
    this.flowContextProvider = flowContextProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.orcaDestroyerProvider = orcaDestroyerProvider;
    this.outboundChannelProvider = outboundChannelProvider;
  }

  @Override
  public PopupHandler get() {
    // Arguments are evaluated left to right, FlowContext first and OutboundChannel last; an
    // exception from one provider leaves the later ones unqueried.
    return providePopupHandler(module, flowContextProvider.get(), popupHandlerBuilderProvider.get(), navigationCoordinatorProvider.get(), orcaDestroyerProvider.get(), outboundChannelProvider.get());
  }

  public static PopupModulePopupHandlerFactory create(PopupModule module,
      Provider<FlowContext> flowContextProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider,
      Provider<OutboundChannel> outboundChannelProvider) {
    return new PopupModulePopupHandlerFactory(module, flowContextProvider, popupHandlerBuilderProvider, navigationCoordinatorProvider, orcaDestroyerProvider, outboundChannelProvider);
  }

  /**
   * Usable without providers when all five inputs are already at hand; get() adds nothing beyond
   * resolving them.
   */
  public static PopupHandler providePopupHandler(PopupModule instance, FlowContext flowContext,
      PopupHandlerBuilder popupHandlerBuilder, NavigationCoordinator navigationCoordinator,
      OrcaDestroyer orcaDestroyer, OutboundChannel outboundChannel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPopupHandler(flowContext, popupHandlerBuilder, navigationCoordinator, orcaDestroyer, outboundChannel));
  }
}
