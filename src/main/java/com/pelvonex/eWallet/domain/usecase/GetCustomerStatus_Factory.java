/*
 * Creates GetCustomerStatus use cases for Dagger: get asks repositoryProvider for an
 * IEWalletRepository and passes it to newInstance, which builds a new GetCustomerStatus around it.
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
public final class GetCustomerStatus_Factory implements Factory<GetCustomerStatus> {
  private Provider<IEWalletRepository> repositoryProvider;

  @Override
  public GetCustomerStatus get() {
    return newInstance(repositoryProvider.get());
  }

  // Callable directly when a repository is already in hand, without going through the provider.
  public static GetCustomerStatus newInstance(IEWalletRepository repository) {
    return new GetCustomerStatus(repository);
  }
}
