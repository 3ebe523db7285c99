/*
 * Builds a BavStartIntroPresenter from ProductModule out of a PopupHandler, a BavAnalytics, a
 * NavigationCoordinator and the presenter's own nested StartScreenHandler. get resolves the four
 * providers in that order and passes them to the static provideScreenFlowController, which throws
 * NullPointerException if the module returns null. The BavAnalytics argument is a type that
 * ProvideCameraConfigFactory and ProvideKycCameraConfigFactory each supply from an
 * AnalyticsDispatcher.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BavStartIntroPresenter from ProductModule.createBavStartIntroPresenter; the method name
 * differs from the type.
 */
public final class ProvideScreenFlowControllerFactory implements Factory<BavStartIntroPresenter> {
  private final ProductModule module;

  private final Provider<PopupHandler> arg1Provider;

  private final Provider<BavAnalytics> arg2Provider;

  private final Provider<NavigationCoordinator> arg3Provider;

  private final Provider<BavStartIntroPresenter.StartScreenHandler> arg4Provider;

  public ProvideScreenFlowControllerFactory(ProductModule module, Provider<PopupHandler> arg1Provider,
      Provider<BavAnalytics> arg2Provider, Provider<NavigationCoordinator> arg3Provider,
      Provider<BavStartIntroPresenter.StartScreenHandler> arg4Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  public static BavStartIntroPresenter provideScreenFlowController(ProductModule instance, PopupHandler arg1,
      BavAnalytics arg2, NavigationCoordinator arg3,
      BavStartIntroPresenter.StartScreenHandler arg4) {
    return Preconditions.checkNotNullFromProvides(instance.createBavStartIntroPresenter(arg1, arg2, arg3, arg4));
  }

  public static ProvideScreenFlowControllerFactory create(ProductModule module,
      Provider<PopupHandler> arg1Provider, Provider<BavAnalytics> arg2Provider,
      Provider<NavigationCoordinator> arg3Provider,
      Provider<BavStartIntroPresenter.StartScreenHandler> arg4Provider) {
    return new ProvideScreenFlowControllerFactory(module, arg1Provider, arg2Provider, arg3Provider, arg4Provider);
  }

  @Override
  public BavStartIntroPresenter get() {
    // Every get resolves all four dependencies and calls the module again, and the factory itself
    // keeps no presenter between calls.
    return provideScreenFlowController(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get());
  }
}
