/*
 * A Dagger factory for AcceptConsents. It holds a Provider of the wallet repository, resolves it
 * on each get call and creates the use case through newInstance.
 */
package com.pelvonex.eWallet.domain.usecase.onboarding;

import com.pelvonex.eWallet.domain.repository.IEWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptConsents_Factory implements Factory<AcceptConsents> {
  private final Provider<IEWalletRepository> repositoryProvider;

  public AcceptConsents_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptConsents get() {
    // Resolving here instead of in the constructor delays the repository lookup until an
    // AcceptConsents is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptConsents newInstance(IEWalletRepository repository) {
    return new AcceptConsents(repository);
  }
}
