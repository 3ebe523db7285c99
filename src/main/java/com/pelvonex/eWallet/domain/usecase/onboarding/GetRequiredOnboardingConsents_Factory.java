/*
 * A Dagger factory for GetRequiredOnboardingConsents. Its constructor stores the wallet repository
 * Provider, and get resolves that Provider and passes the repository to newInstance, which calls
 * the use case constructor.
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
public final class GetRequiredOnboardingConsents_Factory implements Factory<GetRequiredOnboardingConsents> {
  /**
   * Stored unresolved, so the repository is fetched only when get runs, and the binding's scope
   * decides whether that instance is shared.
   */
  private final Provider<IEWalletRepository> repositoryProvider;

  public GetRequiredOnboardingConsents_Factory(Provider<IEWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRequiredOnboardingConsents get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRequiredOnboardingConsents newInstance(IEWalletRepository repository) {
    return new GetRequiredOnboardingConsents(repository);
  }
}
