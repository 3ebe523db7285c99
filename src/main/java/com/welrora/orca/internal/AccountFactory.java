/*
 * Supplies Listener2 through Dagger: get() asks the repository provider for a KycMainRepository on
 * each call and hands it to createKycSecondaryDocumentUpdater through the static provide, which
 * also works without a factory instance. Nothing is cached here, and a null from the module throws
 * a NullPointerException in checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Listener2 from AccountModule, the same module RepositoryFactory3
 * uses.
 */
public final class AccountFactory implements Factory<Listener2> {
  private final AccountModule module;

  private final Provider<KycMainRepository> repositoryProvider;

  public AccountFactory(AccountModule module, Provider<KycMainRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static Listener2 provide(AccountModule module,
      KycMainRepository repository) {
    return (Listener2) Preconditions.checkNotNullFromProvides(module.createKycSecondaryDocumentUpdater(repository));
  }

  public static AccountFactory create(AccountModule module, Provider<KycMainRepository> repositoryProvider) {
    return new AccountFactory(module, repositoryProvider);
  }

  @Override
  public Listener2 get() {
    return provide(module, repositoryProvider.get());
  }
}
