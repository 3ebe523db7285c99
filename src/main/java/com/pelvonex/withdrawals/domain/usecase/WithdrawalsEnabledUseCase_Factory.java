/*
 * Dagger factory for WithdrawalsEnabledUseCase, which depends on a feature-flag provider, a
 * payments feature-flag use case and a logger. The constructor and create() only store the three
 * providers. get() resolves all three at call time, and newInstance forwards them in that order to
 * the use-case constructor.
 */
package com.pelvonex.withdrawals.domain.usecase;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalsEnabledUseCase_Factory implements Factory<WithdrawalsEnabledUseCase> {
  private Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  private Provider<IGetPaymentsFeatureFlagsUseCase> getPaymentsFeatureFlagsUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  public WithdrawalsEnabledUseCase_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<IGetPaymentsFeatureFlagsUseCase> getPaymentsFeatureFlagsUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
    this.getPaymentsFeatureFlagsUseCaseProvider = getPaymentsFeatureFlagsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Equivalent to calling the constructor. No provider is invoked here, so a dependency that
   * cannot yet be built does not fail until get().
   */
  public static WithdrawalsEnabledUseCase_Factory create(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<IGetPaymentsFeatureFlagsUseCase> getPaymentsFeatureFlagsUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    return new WithdrawalsEnabledUseCase_Factory(featureFlagsProviderUseCaseProvider, getPaymentsFeatureFlagsUseCaseProvider, loggerProvider);
  }

  @Override
  public WithdrawalsEnabledUseCase get() {
    // Each call builds a new use case from freshly resolved dependencies. Whether those
    // dependencies are shared between calls depends on each provider's own scope.
    return newInstance(featureFlagsProviderUseCaseProvider.get(), getPaymentsFeatureFlagsUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments pass by position, so this parameter order must follow the use-case constructor.
   */
  public static WithdrawalsEnabledUseCase newInstance(
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase,
      IGetPaymentsFeatureFlagsUseCase getPaymentsFeatureFlagsUseCase, ILogger logger) {
    return new WithdrawalsEnabledUseCase(featureFlagsProviderUseCase, getPaymentsFeatureFlagsUseCase, logger);
  }
}
