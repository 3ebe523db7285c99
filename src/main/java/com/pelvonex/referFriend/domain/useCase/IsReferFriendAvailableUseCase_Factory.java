/*
 * Produces IsReferFriendAvailableUseCase instances from three providers: the availability use
 * case, the feature-flag use case and a logger. The constructor only stores the providers and
 * resolves nothing until get(). get() obtains one value from each and forwards them through the
 * static newInstance to the constructor, giving a new instance per call.
 */
package com.pelvonex.referFriend.domain.useCase;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.referFriend.domain.useCase.availability.IGetReferFriendAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsReferFriendAvailableUseCase_Factory implements Factory<IsReferFriendAvailableUseCase> {
  private final Provider<IGetReferFriendAvailabilityUseCase> availabilityUseCaseProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * A null provider is stored as is and only fails with a NullPointerException when get()
   * dereferences it.
   */
  public IsReferFriendAvailableUseCase_Factory(
      Provider<IGetReferFriendAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IsReferFriendAvailableUseCase get() {
    return newInstance(availabilityUseCaseProvider.get(), featureFlagsUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Lets code build the use case from values it already holds, without going through the
   * providers.
   */
  public static IsReferFriendAvailableUseCase newInstance(
      IGetReferFriendAvailabilityUseCase availabilityUseCase,
      IFeatureFlagsProviderUseCase featureFlagsUseCase, ILogger logger) {
    return new IsReferFriendAvailableUseCase(availabilityUseCase, featureFlagsUseCase, logger);
  }
}
