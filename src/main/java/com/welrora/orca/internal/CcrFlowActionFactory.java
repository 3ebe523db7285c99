/*
 * Produces the value that ScopeModule.createCcrFlowAction builds from a DataBundle. get() fetches
 * the bundle from its provider, and provideCcrFlowAction rejects a null result with
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * What a finished CCR step leads to.
 */
public final class CcrFlowActionFactory implements Factory<Object> {
  private final ScopeModule module;
  private final Provider<DataBundle> bundleProvider;

  public CcrFlowActionFactory(ScopeModule module, Provider<DataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  /**
   * The return type is Object, so callers must cast the result themselves; the only guarantee here
   * is that it is not null.
   */
  @Override
  public Object get() {
    return provideCcrFlowAction(module, bundleProvider.get());
  }

  public static CcrFlowActionFactory create(ScopeModule module, Provider<DataBundle> bundleProvider) {
    return new CcrFlowActionFactory(module, bundleProvider);
  }

  public static Object provideCcrFlowAction(ScopeModule module, DataBundle bundle) {
    return Preconditions.checkNotNullFromProvides(module.createCcrFlowAction(bundle));
  }
}
