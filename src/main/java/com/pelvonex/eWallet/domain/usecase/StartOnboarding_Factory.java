/*
 * Assembles StartOnboarding use cases from three dependencies: an IEWalletRepository, an
 * IMfaStateUseCase and an AcceptConsents. get resolves each provider in that order and passes the
 * results to newInstance. newInstance maps them one to one onto the StartOnboarding constructor.
 */
package com.pelvonex.eWallet.domain.usecase;

import com.pelvonex.authenticationCommon.IMfaStateUseCase;
import com.pelvonex.eWallet.domain.repository.IEWalletRepository;
import com.pelvonex.eWallet.domain.usecase.onboarding.AcceptConsents;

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
public final class StartOnboarding_Factory implements Factory<StartOnboarding> {
  private Provider<IEWalletRepository> repositoryProvider;

  private Provider<IMfaStateUseCase> mfaStateUseCaseProvider;

  private Provider<AcceptConsents> acceptConsentsProvider;

  @Override
  public StartOnboarding get() {
    // All three providers are resolved on every call, so each StartOnboarding receives
    // dependencies only as shared as the providers' own scopes make them.
    return newInstance(repositoryProvider.get(), mfaStateUseCaseProvider.get(), acceptConsentsProvider.get());
  }

  public static StartOnboarding newInstance(IEWalletRepository repository,
      IMfaStateUseCase mfaStateUseCase, AcceptConsents acceptConsents) {
    return new StartOnboarding(repository, mfaStateUseCase, acceptConsents);
  }
}
