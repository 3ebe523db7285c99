/*
 * Dagger factory for RealRegistrationUseCase, which needs three collaborators: the registration
 * repository, the campaign data repository and the login data use case. get() resolves all three
 * providers and newInstance passes them to the constructor. Nothing is cached between calls.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.real;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.navigationCenter.ICampaignDataRepository;
import com.pelvonex.onboarding.legacy.registration.domain.repository.IRealRegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealRegistrationUseCase_Factory implements Factory<RealRegistrationUseCase> {
  private Provider<IRealRegistrationRepository> repositoryProvider;

  private Provider<ICampaignDataRepository> campaignDataRepositoryProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  @Override
  public RealRegistrationUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the login
    // data use case last. An exception from one provider stops creation before the later providers
    // are called.
    return newInstance(repositoryProvider.get(), campaignDataRepositoryProvider.get(), loginDataUseCaseProvider.get());
  }

  public static RealRegistrationUseCase newInstance(IRealRegistrationRepository repository,
      ICampaignDataRepository campaignDataRepository, ILoginDataUseCase loginDataUseCase) {
    return new RealRegistrationUseCase(repository, campaignDataRepository, loginDataUseCase);
  }
}
