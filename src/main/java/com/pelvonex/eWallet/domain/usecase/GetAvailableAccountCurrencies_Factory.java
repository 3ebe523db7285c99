/*
 * Produces GetAvailableAccountCurrencies use cases for Dagger: each get asks repositoryProvider
 * for an IEWalletRepository and passes it to newInstance, which returns a new
 * GetAvailableAccountCurrencies built on it.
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
public final class GetAvailableAccountCurrencies_Factory implements Factory<GetAvailableAccountCurrencies> {
  private Provider<IEWalletRepository> repositoryProvider;

  @Override
  public GetAvailableAccountCurrencies get() {
    return newInstance(repositoryProvider.get());
  }

  // Can be called directly with a repository the caller already holds, skipping the provider.
  public static GetAvailableAccountCurrencies newInstance(IEWalletRepository repository) {
    return new GetAvailableAccountCurrencies(repository);
  }
}
