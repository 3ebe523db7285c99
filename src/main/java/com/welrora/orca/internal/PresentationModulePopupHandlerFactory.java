/*
 * Builds a PopupHandler for Dagger by resolving five providers and passing them to
 * PresentationModule.createPopupHandler. Its inputs are those of PopupModulePopupHandlerFactory
 * except that an EffectHandler replaces the NavigationCoordinator, and the argument order differs,
 * with the EffectHandler second.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModulePopupHandlerFactory implements Factory<PopupHandler> {
  private final PresentationModule module;

  private final Provider<FlowContext> flowContextProvider;

  /**
   * Supplies the EffectHandler type that EffectHandlerFactory builds from a CoroutineScope.
   */
  private final Provider<EffectHandler> effectHandlerProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<OrcaDestroyer> orcaDestroyerProvider;

  private final Provider<OutboundChannel> outboundChannelProvider;

  /**
   * No provider is called during construction; resolution waits for get().
   */
  public PresentationModulePopupHandlerFactory(PresentationModule module, Provider<FlowContext> flowContextProvider,
      Provider<EffectHandler> effectHandlerProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider,
      Provider<OutboundChannel> outboundChannelProvider) {
    this.module = module;
    this.flowContextProvider = flowContextProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.orcaDestroyerProvider = orcaDestroyerProvider;
    this.outboundChannelProvider = outboundChannelProvider;
  }

  @Override
  public PopupHandler get() {
    // Providers are queried left to right, FlowContext first and OutboundChannel last, once each
    // per call.
    return providePopupHandler(module, flowContextProvider.get(), effectHandlerProvider.get(), popupHandlerBuilderProvider.get(), orcaDestroyerProvider.get(), outboundChannelProvider.get());
  }

  public static PresentationModulePopupHandlerFactory create(PresentationModule module,
      Provider<FlowContext> flowContextProvider,
      Provider<EffectHandler> effectHandlerProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<OrcaDestroyer> orcaDestroyerProvider,
      Provider<OutboundChannel> outboundChannelProvider) {
    return new PresentationModulePopupHandlerFactory(module, flowContextProvider, effectHandlerProvider, popupHandlerBuilderProvider, orcaDestroyerProvider, outboundChannelProvider);
  }

  /**
   * Performs the whole construction, so callers with resolved inputs can bypass the provider
   * fields.
   */
  public static PopupHandler providePopupHandler(PresentationModule instance, FlowContext flowContext,
      EffectHandler effectHandler, PopupHandlerBuilder popupHandlerBuilder,
      OrcaDestroyer orcaDestroyer, OutboundChannel outboundChannel) {
    // A null handler from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createPopupHandler(flowContext, effectHandler, popupHandlerBuilder, orcaDestroyer, outboundChannel));
  }
}
