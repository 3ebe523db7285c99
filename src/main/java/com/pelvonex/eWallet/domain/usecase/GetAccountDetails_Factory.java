/*
 * Creates GetAccountDetails use cases for Dagger: get obtains an IEWalletRepository from
 * repositoryProvider and hands it to newInstance, which constructs a new GetAccountDetails.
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
public final class GetAccountDetails_Factory implements Factory<GetAccountDetails> {
  private Provider<IEWalletRepository> repositoryProvider;

  @Override
  public GetAccountDetails get() {
    return newInstance(repositoryProvider.get());
  }

  // Callable on its own when a repository is already available, without going through the
  // provider.
  public static GetAccountDetails newInstance(IEWalletRepository repository) {
    return new GetAccountDetails(repository);
  }
}
