package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the KycSecondaryDocumentUpdater from AccountModule, the same module RepositoryFactory3
 * uses.
 */
public final class AccountFactory implements Factory<KycSecondaryDocumentUpdater> {
  private final AccountModule module;

  private final Provider<KycMainRepository> repositoryProvider;

  public AccountFactory(AccountModule module, Provider<KycMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static KycSecondaryDocumentUpdater provide(AccountModule module,
      KycMainRepository repository) {
    return (KycSecondaryDocumentUpdater) Preconditions.checkNotNullFromProvides(module.createKycSecondaryDocumentUpdater(repository));
  }

  public static AccountFactory create(AccountModule module, Provider<KycMainRepository> repositoryProvider) {
    return new AccountFactory(module, repositoryProvider);
  }

  @Override
  public KycSecondaryDocumentUpdater get() {
    // The repository is fetched on every get(), so its scoping decides whether updaters share one.
    return provide(module, repositoryProvider.get());
  }
}
