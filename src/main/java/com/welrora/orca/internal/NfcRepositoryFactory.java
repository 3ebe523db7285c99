/*
 * Builds NfcRepository instances for Dagger: get() pulls a FlowRepository and a Resources value
 * from their providers and passes them, with the stored module, to the static provide(). provide()
 * calls NfcModule.provideNfcRepository and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcRepository that NfcModule.provideNfcRepository builds. Each get() calls the
 * module again.
 */
public final class NfcRepositoryFactory implements Factory<NfcRepository> {
  private final NfcModule module;

  private final Provider repositoryProvider;

  /**
   * Both providers are raw, so the FlowRepository and Resources types are checked only by the
   * casts in get(). A wrong binding fails there with ClassCastException.
   */
  private final Provider resourcesProvider;

  public NfcRepositoryFactory(NfcModule module, Provider repositoryProvider,
      Provider resourcesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NfcRepository get() {
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (Resources) this.resourcesProvider.get());
  }

  public static NfcRepositoryFactory create(NfcModule module, Provider repositoryProvider,
      Provider resourcesProvider) {
    return new NfcRepositoryFactory(module, repositoryProvider, resourcesProvider);
  }

  public static NfcRepository provide(NfcModule instance, FlowRepository repository,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcRepository(repository,
        resources));
  }
}
