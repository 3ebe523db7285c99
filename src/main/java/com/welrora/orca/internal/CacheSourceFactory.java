/*
 * On each get() this factory reads the current FlowContext from its provider and asks
 * ScopeModule.createCacheSource for the Optional built from it.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The tenant's document settings of the product, if any.
 */
public final class CacheSourceFactory implements Factory<Optional> {
  private final ScopeModule module;
  private final Provider<FlowContext> flowContextProvider;

  public CacheSourceFactory(ScopeModule module, Provider<FlowContext> flowContextProvider) {
    this.module = module;
    this.flowContextProvider = flowContextProvider;
  }

  @Override
  public Optional get() {
    return provideCacheSource(module, flowContextProvider.get());
  }

  public static CacheSourceFactory create(ScopeModule module, Provider<FlowContext> flowContextProvider) {
    return new CacheSourceFactory(module, flowContextProvider);
  }

  /**
   * Only the Optional itself must be non-null. An absent Optional passes the check, while a null
   * makes checkNotNullFromProvides throw NullPointerException.
   */
  public static Optional provideCacheSource(ScopeModule module, FlowContext flowContext) {
    return Preconditions.checkNotNullFromProvides(module.createCacheSource(flowContext));
  }
}
