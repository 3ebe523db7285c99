/*
 * Builds a PopupHandler through TnModule.createPopupHandler from five dependencies. Each one is
 * read anew from its provider on every get(). They are passed through unchanged in constructor
 * order, and the module alone decides how they combine. Nothing is cached, so reuse of a handler
 * depends on a scope set outside this factory.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the popup handler of the bank account verification screens.
 */
public final class ScreenUseCaseFactory implements Factory<PopupHandler> {
  private final TnModule module;

  /**
   * Typed FlowContext; its value becomes createPopupHandler's first argument.
   */
  private final Provider<FlowContext> mainRepositoryProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<NavigationCoordinator> flowCoordinatorProvider;

  private final Provider<OrcaDestroyer> orcaDestroyerProvider;

  /**
   * The same OutboundChannel type that ScreenNavigator sends its navigation elements into. Here it
   * is only forwarded to the module.
   */
  private final Provider<OutboundChannel> navigationChannelProvider;

  public ScreenUseCaseFactory(TnModule module, Provider<FlowContext> mainRepositoryProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<NavigationCoordinator> flowCoordinatorProvider, Provider<OrcaDestroyer> orcaDestroyerProvider, Provider<OutboundChannel> navigationChannelProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.orcaDestroyerProvider = orcaDestroyerProvider;
    this.navigationChannelProvider = navigationChannelProvider;
  }

  @Override
  public PopupHandler get() {
    // Providers are read in field order, so if one throws, the later ones are never called.
    return provide(module, mainRepositoryProvider.get(), popupHandlerBuilderProvider.get(), flowCoordinatorProvider.get(), orcaDestroyerProvider.get(), navigationChannelProvider.get());
  }

  public static ScreenUseCaseFactory create(TnModule module, Provider<FlowContext> mainRepositoryProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<NavigationCoordinator> flowCoordinatorProvider, Provider<OrcaDestroyer> orcaDestroyerProvider, Provider<OutboundChannel> navigationChannelProvider) {
    return new ScreenUseCaseFactory(module, mainRepositoryProvider, popupHandlerBuilderProvider, flowCoordinatorProvider, orcaDestroyerProvider, navigationChannelProvider);
  }

  /**
   * A null handler from the module becomes a NullPointerException instead of an injected null.
   */
  public static PopupHandler provide(TnModule instance, FlowContext mainRepository, PopupHandlerBuilder popupHandlerBuilder, NavigationCoordinator flowCoordinator, OrcaDestroyer orcaDestroyer, OutboundChannel navigationChannel) {
    return Preconditions.checkNotNullFromProvides(instance.createPopupHandler(mainRepository, popupHandlerBuilder, flowCoordinator, orcaDestroyer, navigationChannel));
  }
}
