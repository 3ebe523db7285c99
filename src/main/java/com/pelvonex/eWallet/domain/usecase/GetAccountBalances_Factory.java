/*
 * Creates GetAccountBalances use cases for Dagger: get pulls an IEWalletRepository from
 * repositoryProvider and passes it to newInstance, which builds a new GetAccountBalances around
 * it.
 */
package com.pelvonex.eWallet.domain.usecase;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAccountBalances_Factory implements Factory<GetAccountBalances> {
  private Provider<IEWalletRepository> repositoryProvider;

  @Override
  public GetAccountBalances get() {
    return newInstance(repositoryProvider.get());
  }

  // Usable directly when a repository is already at hand, without going through the provider.
  public static GetAccountBalances newInstance(IEWalletRepository repository) {
    return new GetAccountBalances(repository);
  }
}
