/*
 * Builds TransactionsUseCase objects for Dagger: get() takes an IEWalletRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. The class caches nothing, so
 * each get() call returns a new use case.
 */
package com.pelvonex.eWallet.domain.usecase.transactions;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionsUseCase_Factory implements Factory<TransactionsUseCase> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public TransactionsUseCase_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static route for callers that already hold a repository, so they can build the use case
  // without going through a provider.
  public static TransactionsUseCase newInstance(IEWalletRepository repository) {
    return new TransactionsUseCase(repository);
  }
}
