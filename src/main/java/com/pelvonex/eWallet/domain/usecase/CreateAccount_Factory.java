/*
 * Gives Dagger a new CreateAccount use case on each request, each wired to an IEWalletRepository
 * taken from the held provider.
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
public final class CreateAccount_Factory implements Factory<CreateAccount> {
  private Provider<IEWalletRepository> repositoryProvider;

  public CreateAccount_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CreateAccount_Factory create(Provider<IEWalletRepository> repositoryProvider) {
    return new CreateAccount_Factory(repositoryProvider);
  }

  @Override
  public CreateAccount get() {
    // The repository is fetched on each get, not when the factory is created, so the provider's
    // own scope decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  // A static entry that skips the provider, for callers that already hold a repository.
  public static CreateAccount newInstance(IEWalletRepository repository) {
    return new CreateAccount(repository);
  }
}
