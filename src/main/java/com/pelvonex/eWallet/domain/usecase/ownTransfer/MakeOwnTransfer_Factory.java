/*
 * A Dagger factory for MakeOwnTransfer. It keeps a wallet repository Provider, resolves it on
 * every get call and delegates construction to newInstance.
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
public final class MakeOwnTransfer_Factory implements Factory<MakeOwnTransfer> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public MakeOwnTransfer_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeOwnTransfer get() {
    // Each call asks the Provider again, so the repository instance depends on the binding's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static MakeOwnTransfer newInstance(IEWalletRepository repository) {
    return new MakeOwnTransfer(repository);
  }
}
