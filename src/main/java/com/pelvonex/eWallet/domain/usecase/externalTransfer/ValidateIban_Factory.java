/*
 * A Dagger factory for ValidateIban. Its single repository Provider is stored at construction and
 * resolved inside get, which then delegates creation to newInstance.
 */
package com.pelvonex.eWallet.domain.usecase.externalTransfer;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateIban_Factory implements Factory<ValidateIban> {
  /**
   * Kept as a Provider so the repository is resolved only when get runs, not when the factory is
   * built.
   */
  private final Provider<IEWalletRepository> repositoryProvider;

  public ValidateIban_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateIban get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateIban newInstance(IEWalletRepository repository) {
    return new ValidateIban(repository);
  }
}
