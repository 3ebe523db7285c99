/*
 * A Dagger factory for ExternalTransfer, whose only dependency is the wallet repository. The
 * constructor stores the repository's Provider, and get resolves it before calling newInstance.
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
public final class ExternalTransfer_Factory implements Factory<ExternalTransfer> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public ExternalTransfer_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalTransfer get() {
    // The repository is looked up on every call, so each ExternalTransfer receives whatever
    // instance the binding's scope supplies.
    return newInstance(repositoryProvider.get());
  }

  public static ExternalTransfer newInstance(IEWalletRepository repository) {
    return new ExternalTransfer(repository);
  }
}
