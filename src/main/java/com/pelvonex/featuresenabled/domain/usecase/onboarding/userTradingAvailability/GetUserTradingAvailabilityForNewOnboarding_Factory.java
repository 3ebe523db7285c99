/*
 * Builds GetUserTradingAvailabilityForNewOnboarding for the dependency graph, handing it the
 * new-onboarding-enabled use case and a logger. Both arrive as Providers and are resolved only
 * inside get(), which passes them on to newInstance().
 */
package com.pelvonex.featuresenabled.domain.usecase.onboarding.userTradingAvailability;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserTradingAvailabilityForNewOnboarding_Factory implements Factory<GetUserTradingAvailabilityForNewOnboarding> {
  private final Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public GetUserTradingAvailabilityForNewOnboarding_Factory(
      Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.newOnboardingEnabledUseCaseProvider = newOnboardingEnabledUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the onboarding use case, then the logger, and wraps them in a new instance on each
   * call; nothing is cached.
   */
  @Override
  public GetUserTradingAvailabilityForNewOnboarding get() {
    return newInstance(newOnboardingEnabledUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Lets callers construct the use case directly with already-resolved dependencies, skipping the
   * providers.
   */
  public static GetUserTradingAvailabilityForNewOnboarding newInstance(
      INewOnboardingEnabledUseCase newOnboardingEnabledUseCase, ILogger logger) {
    return new GetUserTradingAvailabilityForNewOnboarding(newOnboardingEnabledUseCase, logger);
  }
}
