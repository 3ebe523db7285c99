/*
 * Creates GetCurrencies use cases for Dagger: get takes an IEWalletRepository from
 * repositoryProvider and passes it to newInstance, which wraps it in a new GetCurrencies.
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
public final class GetCurrencies_Factory implements Factory<GetCurrencies> {
  private Provider<IEWalletRepository> repositoryProvider;

  @Override
  public GetCurrencies get() {
    return newInstance(repositoryProvider.get());
  }

  // Usable directly with an existing repository, without going through the provider.
  public static GetCurrencies newInstance(IEWalletRepository repository) {
    return new GetCurrencies(repository);
  }
}
