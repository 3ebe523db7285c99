/*
 * Builds IsFeatureAccountTransferInAvailable from three injected parts: an
 * IsAccountTransferInAvailable check, a feature-flags use case and a logger. get() resolves the
 * three providers and forwards the results to newInstance, which passes them to the constructor in
 * the same order.
 */
package com.pelvonex.retirement.domain.usecase.transfer;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirementAccount.domain.usecase.IsAccountTransferInAvailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsFeatureAccountTransferInAvailable_Factory implements Factory<IsFeatureAccountTransferInAvailable> {
  private final Provider<IsAccountTransferInAvailable> availableProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider;

  private final Provider<ILogger> loggerProvider;

  public IsFeatureAccountTransferInAvailable_Factory(
      Provider<IsAccountTransferInAvailable> availableProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider, Provider<ILogger> loggerProvider) {
    this.availableProvider = availableProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IsFeatureAccountTransferInAvailable get() {
    // The providers are resolved inside get() and not in the constructor. Dependencies are looked
    // up only when an instance is built, and each call constructs a new object.
    return newInstance(availableProvider.get(), featureFlagsProvider.get(), loggerProvider.get());
  }

  public static IsFeatureAccountTransferInAvailable newInstance(
      IsAccountTransferInAvailable available, IFeatureFlagsProviderUseCase featureFlagsProvider,
      ILogger logger) {
    return new IsFeatureAccountTransferInAvailable(available, featureFlagsProvider, logger);
  }
}
