/*
 * Supplies RateUseCase objects for Dagger. get() resolves a feature-availability use case, a rate
 * repository and a new-onboarding-enabled use case from its three providers. It forwards them in
 * that order to newInstance, which calls the RateUseCase constructor. Nothing is cached, so each
 * call yields a new use case.
 */
package com.pelvonex.rate.domain.rate.usecase;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.rate.domain.rate.repository.IRateRepository;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUseCase_Factory implements Factory<RateUseCase> {
  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IRateRepository> repositoryProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  @Override
  public RateUseCase get() {
    return newInstance(
        featureAvailabilityUseCaseProvider.get(), repositoryProvider.get(), newOnboardingEnabledUseCaseProvider.get());
  }

  /**
   * Builds a RateUseCase from dependencies the caller already holds, without going through
   * providers; the parameter order matches get() and the constructor.
   */
  public static RateUseCase newInstance(IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IRateRepository repository, INewOnboardingEnabledUseCase newOnboardingEnabledUseCase) {
    return new RateUseCase(featureAvailabilityUseCase, repository, newOnboardingEnabledUseCase);
  }
}
