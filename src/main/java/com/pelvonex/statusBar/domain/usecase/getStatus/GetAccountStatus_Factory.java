/*
 * Supplies GetAccountStatus objects from four inputs: login data, the CRM info repository, the
 * remote-configuration feature availability use case and the new-onboarding enabled check. The
 * constructor keeps the providers untouched. get() resolves all four in declaration order and
 * hands them to newInstance, which passes them to the GetAccountStatus constructor in the same
 * order.
 */
package com.pelvonex.statusBar.domain.usecase.getStatus;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountStatus_Factory implements Factory<GetAccountStatus> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  /**
   * The field is typed as ICrmInfoRepository from the crminfo package, which its short name does
   * not show.
   */
  private final Provider<ICrmInfoRepository> repositoryProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  public GetAccountStatus_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ICrmInfoRepository> repositoryProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
  }

  @Override
  public GetAccountStatus get() {
    // Values are resolved on every call, so each GetAccountStatus gets whatever instances the
    // providers return at that moment.
    return newInstance(loginDataUseCaseProvider.get(), repositoryProvider.get(), featureAvailabilityUseCaseProvider.get(), newOnboardingEnabledUseCaseProvider.get());
  }

  public static GetAccountStatus newInstance(ILoginDataUseCase loginDataUseCase,
      ICrmInfoRepository repository, IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase) {
    return new GetAccountStatus(loginDataUseCase, repository, featureAvailabilityUseCase, newOnboardingEnabledUseCase);
  }
}
