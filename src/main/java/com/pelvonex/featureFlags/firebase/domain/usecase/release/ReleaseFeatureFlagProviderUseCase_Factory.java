/*
 * Produces ReleaseFeatureFlagProviderUseCase objects, each wrapping a
 * GetFeatureAvailabilityUseCase fetched from the stored Provider when get() is called. The
 * Firebase logging factory asks for the same dependency type, so both consumers receive the same
 * availability instance if the Provider returns a shared one.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReleaseFeatureFlagProviderUseCase_Factory implements Factory<ReleaseFeatureFlagProviderUseCase> {
  private final Provider<GetFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  public ReleaseFeatureFlagProviderUseCase_Factory(
      Provider<GetFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider) {
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
  }

  @Override
  public ReleaseFeatureFlagProviderUseCase get() {
    return newInstance(featureAvailabilityUseCaseProvider.get());
  }

  public static ReleaseFeatureFlagProviderUseCase newInstance(
      GetFeatureAvailabilityUseCase featureAvailabilityUseCase) {
    // No caching happens here: each call constructs a new object.
    return new ReleaseFeatureFlagProviderUseCase(featureAvailabilityUseCase);
  }
}
