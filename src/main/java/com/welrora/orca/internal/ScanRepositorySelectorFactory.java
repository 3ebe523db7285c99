/*
 * Adapts ScanRepositoryModule.selectScanRepository to an injection factory: get() reads an
 * Optional from an untyped provider and passes it with the module to the static provide.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanRepository that ScanRepositoryModule.selectScanRepository builds. Each get()
 * calls the module again.
 */
public final class ScanRepositorySelectorFactory implements Factory<ScanRepository> {
  private final ScanRepositoryModule module;

  private final Provider repositoryProvider;

  public ScanRepositorySelectorFactory(ScanRepositoryModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanRepository get() {
    // The raw cast means a provider yielding something other than an Optional throws a
    // ClassCastException here.
    return provide(this.module, (Optional) this.repositoryProvider.get());
  }

  public static ScanRepositorySelectorFactory create(ScanRepositoryModule module,
      Provider repositoryProvider) {
    return new ScanRepositorySelectorFactory(module, repositoryProvider);
  }

  public static ScanRepository provide(ScanRepositoryModule instance,
      Optional<ScanRepository> repository) {
    // The module calls Optional.get(), so an absent repository fails with an IllegalStateException
    // before the null check. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.selectScanRepository(repository));
  }
}
