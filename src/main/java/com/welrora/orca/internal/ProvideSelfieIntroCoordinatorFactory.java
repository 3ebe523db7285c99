/*
 * Resolves an OutboundChannel, a FeatureGate and a PopupHandlerBuilder, in that order, and passes
 * them to OrcaModule.createSelfieIntroCoordinator. The static provideSelfieIntroCoordinator may be
 * called directly with ready values and throws NullPointerException if the module returns null.
 * get caches nothing, so each call runs the module method again. The same OrcaModule type also
 * backs ProvideKycThemeFactory.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies QesSelfieIntroCoordinator; the module method it calls is createSelfieIntroCoordinator.
 */
public final class ProvideSelfieIntroCoordinatorFactory implements Factory<QesSelfieIntroCoordinator> {
  private final OrcaModule module;

  private final Provider<OutboundChannel> arg1Provider;

  private final Provider<FeatureGate> arg2Provider;

  private final Provider<PopupHandlerBuilder> arg3Provider;

  public ProvideSelfieIntroCoordinatorFactory(OrcaModule module,
      Provider<OutboundChannel> arg1Provider, Provider<FeatureGate> arg2Provider,
      Provider<PopupHandlerBuilder> arg3Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static QesSelfieIntroCoordinator provideSelfieIntroCoordinator(OrcaModule instance, OutboundChannel arg1,
      FeatureGate arg2, PopupHandlerBuilder arg3) {
    return Preconditions.checkNotNullFromProvides(instance.createSelfieIntroCoordinator(arg1, arg2, arg3));
  }

  public static ProvideSelfieIntroCoordinatorFactory create(OrcaModule module,
      Provider<OutboundChannel> arg1Provider, Provider<FeatureGate> arg2Provider,
      Provider<PopupHandlerBuilder> arg3Provider) {
    return new ProvideSelfieIntroCoordinatorFactory(module, arg1Provider, arg2Provider, arg3Provider);
  }

  @Override
  public QesSelfieIntroCoordinator get() {
    return provideSelfieIntroCoordinator(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
