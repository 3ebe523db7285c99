/*
 * Builds NewOnboardingEnabledUseCase for the dependency graph from five collaborators: a
 * feature-flags provider, the account-activation form use case, a logger, login data and a backend
 * feature-flags logger. Each is held as a Provider and resolved only when get() runs, so building
 * this factory creates none of them yet. get() forwards the resolved values to newInstance(),
 * which passes them to the constructor in the same order.
 */
package com.pelvonex.featuresenabled.domain.usecase.onboarding.newOnboarding;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase;
import com.pelvonex.featuresenabled.IOnboardingAccountActivationFormUseCase;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingEnabledUseCase_Factory implements Factory<NewOnboardingEnabledUseCase> {
  /**
   * Held unresolved so that each get() pulls a current instance; the factory keeps no resolved
   * objects between calls.
   */
  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  private final Provider<IOnboardingAccountActivationFormUseCase> onboardingAccountActivationFormUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<ILogBackendFeatureFlagsUseCase> logBackendFeatureFlagsUseCaseProvider;

  public NewOnboardingEnabledUseCase_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<IOnboardingAccountActivationFormUseCase> onboardingAccountActivationFormUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<ILogBackendFeatureFlagsUseCase> logBackendFeatureFlagsUseCaseProvider) {
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
    this.onboardingAccountActivationFormUseCaseProvider = onboardingAccountActivationFormUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.logBackendFeatureFlagsUseCaseProvider = logBackendFeatureFlagsUseCaseProvider;
  }

  /**
   * Resolves all five providers left to right in constructor order and returns a new use case
   * every call; no result is cached here.
   */
  @Override
  public NewOnboardingEnabledUseCase get() {
    return newInstance(featureFlagsProviderUseCaseProvider.get(), onboardingAccountActivationFormUseCaseProvider.get(), loggerProvider.get(), loginDataUseCaseProvider.get(), logBackendFeatureFlagsUseCaseProvider.get());
  }

  /**
   * Entry point for callers that already hold the dependencies; argument order must match the use
   * case constructor, with the logger and login data sitting between the two flag-related inputs.
   */
  public static NewOnboardingEnabledUseCase newInstance(
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase,
      IOnboardingAccountActivationFormUseCase onboardingAccountActivationFormUseCase,
      ILogger logger, ILoginDataUseCase loginDataUseCase,
      ILogBackendFeatureFlagsUseCase logBackendFeatureFlagsUseCase) {
    return new NewOnboardingEnabledUseCase(featureFlagsProviderUseCase, onboardingAccountActivationFormUseCase, logger, loginDataUseCase, logBackendFeatureFlagsUseCase);
  }
}
