/*
 * Builds IsBranchWithWebOnboardingUseCase objects for Dagger from a new-onboarding-enabled check
 * and a CheckBranchConfiguration. get() resolves both Providers and forwards the results to
 * newInstance, which calls the constructor. The factory holds no instance, so every get() call
 * produces a new use case.
 */
package com.pelvonex.onboarding.domain.usecase.branch;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;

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
public final class IsBranchWithWebOnboardingUseCase_Factory implements Factory<IsBranchWithWebOnboardingUseCase> {
  private final Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  // When this Provider is CheckBranchConfiguration_Factory, each get() here also triggers that
  // factory's lookup of the registration-URL use case.
  private final Provider<CheckBranchConfiguration> configurationProvider;

  public IsBranchWithWebOnboardingUseCase_Factory(
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<CheckBranchConfiguration> configurationProvider) {
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IsBranchWithWebOnboardingUseCase get() {
    // The feature-flag use case is resolved before the configuration, matching the constructor's
    // parameter order.
    return newInstance(newOnboardingEnabledUseCaseProvider.get(), configurationProvider.get());
  }

  public static IsBranchWithWebOnboardingUseCase newInstance(
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase,
      CheckBranchConfiguration configuration) {
    return new IsBranchWithWebOnboardingUseCase(newOnboardingEnabledUseCase, configuration);
  }
}
