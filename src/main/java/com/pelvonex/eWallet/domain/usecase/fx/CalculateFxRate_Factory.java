/*
 * A Dagger factory for CalculateFxRate. It stores a Provider of the wallet repository, and each
 * get call resolves it and passes the value to newInstance to build the use case.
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
public final class CalculateFxRate_Factory implements Factory<CalculateFxRate> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public CalculateFxRate_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalculateFxRate get() {
    // A fresh lookup on each call means the repository instance follows the binding's scope, not
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static CalculateFxRate newInstance(IEWalletRepository repository) {
    return new CalculateFxRate(repository);
  }
}
