/*
 * A Dagger factory for SelfieIntroViewModel. On each get() it reads the CCR navigation
 * coordinator, the analytics, the KycTheme and the popup-handler builder from their providers. It
 * then passes them to ScopeModule.createSelfieIntroViewModel. Nothing is cached, so each get()
 * returns whatever the module builds from that call's dependencies.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The CCR product's selfie intro screen.
 */
public final class SelfieIntroViewModelFactory implements Factory<SelfieIntroViewModel> {
  private final ScopeModule module;
  private final Provider<CcrNavigationCoordinator> flowCoordinatorProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * The view model's constructor takes a StateHolder and a PopupHandler, not a KycTheme or a
   * PopupHandlerBuilder, so turning these values into those is up to the module.
   */
  private final Provider<KycTheme> stateProviderProvider;
  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  public SelfieIntroViewModelFactory(ScopeModule module, Provider<CcrNavigationCoordinator> flowCoordinatorProvider, Provider<Analytics> analyticsProvider, Provider<KycTheme> stateProviderProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    this.module = module;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProviderProvider = stateProviderProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
  }

  @Override
  public SelfieIntroViewModel get() {
    return provideSelfieIntroViewModel(module, flowCoordinatorProvider.get(), analyticsProvider.get(), stateProviderProvider.get(), popupHandlerBuilderProvider.get());
  }

  public static SelfieIntroViewModelFactory create(ScopeModule module, Provider<CcrNavigationCoordinator> flowCoordinatorProvider, Provider<Analytics> analyticsProvider, Provider<KycTheme> stateProviderProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    return new SelfieIntroViewModelFactory(module, flowCoordinatorProvider, analyticsProvider, stateProviderProvider, popupHandlerBuilderProvider);
  }

  /**
   * The arguments must match createSelfieIntroViewModel's parameter order. A null view model from
   * the module throws NullPointerException.
   */
  public static SelfieIntroViewModel provideSelfieIntroViewModel(ScopeModule module, CcrNavigationCoordinator flowCoordinator, Analytics analytics, KycTheme stateProvider, PopupHandlerBuilder popupHandlerBuilder) {
    return Preconditions.checkNotNullFromProvides(module.createSelfieIntroViewModel(flowCoordinator, analytics, stateProvider, popupHandlerBuilder));
  }
}
