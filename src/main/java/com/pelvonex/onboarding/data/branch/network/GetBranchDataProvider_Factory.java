/*
 * Supplies GetBranchDataProvider for Dagger. On each get it resolves the onboarding service
 * provider and the logger from their providers and passes both to newInstance, which constructs a
 * new data provider every time.
 */
package com.pelvonex.onboarding.data.branch.network;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboarding.data.service.IOnboardingServiceProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetBranchDataProvider_Factory implements Factory<GetBranchDataProvider> {
  private Provider<IOnboardingServiceProvider> onboardingServiceProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public GetBranchDataProvider get() {
    // The service provider is resolved before the logger, matching the constructor's parameter
    // order.
    return newInstance(onboardingServiceProvider.get(), loggerProvider.get());
  }

  public static GetBranchDataProvider newInstance(
      IOnboardingServiceProvider onboardingServiceProvider, ILogger logger) {
    return new GetBranchDataProvider(onboardingServiceProvider, logger);
  }
}
