/*
 * Resolves an OutboundChannel and passes it to FeatureModule.provideNavigationCoordinator3. get
 * forwards to the static method of the same name, which can be called directly with a ready
 * channel and throws NullPointerException if the module returns null. Nothing is cached, so the
 * module runs on every get.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NavigationCoordinator3 from FeatureModule.
 */
public final class ProvideNavigationCoordinator3Factory implements Factory<NavigationCoordinator3> {
  private final FeatureModule module;

  private final Provider<OutboundChannel> arg1Provider;

  public ProvideNavigationCoordinator3Factory(FeatureModule module, Provider<OutboundChannel> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static NavigationCoordinator3 provideNavigationCoordinator3(FeatureModule instance, OutboundChannel arg1) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationCoordinator3(arg1));
  }

  public static ProvideNavigationCoordinator3Factory create(FeatureModule module,
      Provider<OutboundChannel> arg1Provider) {
    return new ProvideNavigationCoordinator3Factory(module, arg1Provider);
  }

  @Override
  public NavigationCoordinator3 get() {
    return provideNavigationCoordinator3(module, arg1Provider.get());
  }
}
