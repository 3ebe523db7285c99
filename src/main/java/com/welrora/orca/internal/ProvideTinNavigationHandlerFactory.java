/*
 * get resolves an OutboundChannel and calls the static provideTinNavigationHandler, which forwards
 * to OrcaModule2 and throws NullPointerException on a null result. The same OutboundChannel type
 * also feeds ProvideNavigationCoordinator3Factory and ProvideSelfieIntroCoordinatorFactory. No
 * instance is kept, so each get runs the module method again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TinNavigationHandler from OrcaModule2, built around an OutboundChannel.
 */
public final class ProvideTinNavigationHandlerFactory implements Factory<TinNavigationHandler> {
  private final OrcaModule2 module;

  private final Provider<OutboundChannel> arg1Provider;

  public ProvideTinNavigationHandlerFactory(OrcaModule2 module, Provider<OutboundChannel> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static TinNavigationHandler provideTinNavigationHandler(OrcaModule2 instance, OutboundChannel arg1) {
    return Preconditions.checkNotNullFromProvides(instance.provideTinNavigationHandler(arg1));
  }

  public static ProvideTinNavigationHandlerFactory create(OrcaModule2 module,
      Provider<OutboundChannel> arg1Provider) {
    return new ProvideTinNavigationHandlerFactory(module, arg1Provider);
  }

  @Override
  public TinNavigationHandler get() {
    return provideTinNavigationHandler(module, arg1Provider.get());
  }
}
