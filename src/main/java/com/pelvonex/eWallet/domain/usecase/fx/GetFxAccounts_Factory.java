/*
 * A Dagger factory for GetFxAccounts. The repository Provider given to the constructor is resolved
 * on every get call, and the result is handed to newInstance.
 */
package com.pelvonex.eWallet.domain.usecase.fx;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFxAccounts_Factory implements Factory<GetFxAccounts> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public GetFxAccounts_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFxAccounts get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets callers holding a repository create GetFxAccounts directly, without a Provider.
   */
  public static GetFxAccounts newInstance(IEWalletRepository repository) {
    return new GetFxAccounts(repository);
  }
}
