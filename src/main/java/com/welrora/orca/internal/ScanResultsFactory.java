/*
 * Adapts KycModule.provideScanResults to an injection factory: get() takes a FlowRepository from
 * its provider and passes it with the module to the static provide, which can also be called
 * directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanResults that KycModule.provideScanResults builds. Each get() calls the module
 * again.
 */
public final class ScanResultsFactory implements Factory<ScanResults> {
  private final KycModule module;

  private final Provider repositoryProvider;

  public ScanResultsFactory(KycModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanResults get() {
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static ScanResultsFactory create(KycModule module, Provider repositoryProvider) {
    return new ScanResultsFactory(module, repositoryProvider);
  }

  public static ScanResults provide(KycModule instance, FlowRepository repository) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanResults(repository));
  }
}
