/*
 * Resolves a LabelSource for Dagger: get() fetches a FlowBundle and passes it through the static
 * provideLabelSource, which callers that already have a bundle may call directly; create is a
 * static constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LabelSource is produced by OrcaModule.createBundleRepository from a FlowBundle pulled from the
 * provider on each get().
 */
public final class LabelSourceFactory implements Factory<LabelSource> {
  private final OrcaModule module;

  /**
   * Asked once per get(), never during construction.
   */
  private final Provider<FlowBundle> bundleSourceProvider;

  public LabelSourceFactory(OrcaModule module, Provider<FlowBundle> bundleSourceProvider) {
    this.module = module;
    this.bundleSourceProvider = bundleSourceProvider;
  }

  @Override
  public LabelSource get() {
    return provideLabelSource(module, bundleSourceProvider.get());
  }

  public static LabelSource provideLabelSource(OrcaModule instance, FlowBundle bundleSource) {
    // Null from createBundleRepository raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createBundleRepository(bundleSource));
  }

  public static LabelSourceFactory create(OrcaModule module, Provider<FlowBundle> bundleSourceProvider) {
    return new LabelSourceFactory(module, bundleSourceProvider);
  }
}
