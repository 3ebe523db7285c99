/*
 * A Dagger factory for GetOwnTransferAccounts. The wallet repository Provider is resolved inside
 * get, and newInstance then builds the use case from it.
 */
package com.pelvonex.eWallet.domain.usecase.ownTransfer;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOwnTransferAccounts_Factory implements Factory<GetOwnTransferAccounts> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public GetOwnTransferAccounts_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOwnTransferAccounts get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * A static route for callers that already hold a repository and want the use case without going
   * through a Provider.
   */
  public static GetOwnTransferAccounts newInstance(IEWalletRepository repository) {
    return new GetOwnTransferAccounts(repository);
  }
}
