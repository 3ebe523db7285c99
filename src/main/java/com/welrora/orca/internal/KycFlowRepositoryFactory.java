/*
 * Supplies KycTinConfigProvider values; get() fetches a KycMainRepository from its provider and
 * passes it to the static provideKycFlowRepository, which calls the module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built by KycModule.createKycFlowRepository over a KycMainRepository. DestinationFactory takes
 * KycTinConfigProvider as one of its inputs.
 */
public final class KycFlowRepositoryFactory implements Factory<KycTinConfigProvider> {
  private final KycModule module;

  /**
   * The same repository type also feeds NetworkModuleEnvironmentFactory.
   */
  private final Provider<KycMainRepository> repositoryProvider;

  public KycFlowRepositoryFactory(KycModule module, Provider<KycMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KycTinConfigProvider get() {
    // No caching: each call resolves the repository and asks the module again.
    return provideKycFlowRepository(module, repositoryProvider.get());
  }

  public static KycTinConfigProvider provideKycFlowRepository(KycModule instance, KycMainRepository repository) {
    // Throws NullPointerException when the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.createKycFlowRepository(repository));
  }

  public static KycFlowRepositoryFactory create(KycModule module,
      Provider<KycMainRepository> repositoryProvider) {
    return new KycFlowRepositoryFactory(module, repositoryProvider);
  }
}
