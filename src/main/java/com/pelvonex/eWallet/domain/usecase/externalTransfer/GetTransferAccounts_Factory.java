/*
 * A Dagger factory for GetTransferAccounts. It holds a Provider of the wallet repository and
 * resolves it only when get is called, then builds the use case through newInstance.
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
public final class GetTransferAccounts_Factory implements Factory<GetTransferAccounts> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public GetTransferAccounts_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransferAccounts get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * A static path that bypasses the Provider and passes a repository straight to the
   * GetTransferAccounts constructor.
   */
  public static GetTransferAccounts newInstance(IEWalletRepository repository) {
    return new GetTransferAccounts(repository);
  }
}
