/*
 * A Dagger factory whose get() reads a Context from its provider each time and hands it to
 * ItemModule.createFeatureConfigService.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FeatureConfigService from ItemModule and the activity's Context. Nothing is cached here.
 */
public final class FeatureConfigServiceFactory implements Factory<FeatureConfigService> {
  private final ItemModule module;

  /**
   * The Context is read from this provider on every get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public FeatureConfigServiceFactory(ItemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureConfigService get() {
    return provideFeatureConfigService(module, contextProvider.get());
  }

  public static FeatureConfigServiceFactory create(ItemModule module, Provider<Context> contextProvider) {
    return new FeatureConfigServiceFactory(module, contextProvider);
  }

  public static FeatureConfigService provideFeatureConfigService(ItemModule instance, Context context) {
    // A null from the module is rejected here with an exception, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.createFeatureConfigService(context));
  }
}
