/*
 * Builds a GetFeatureAvailabilityUseCase for Dagger by wrapping one IFeatureAvailabilityUseCase
 * dependency. get() pulls that dependency from the stored Provider at call time, and newInstance
 * does the actual construction, so code that already holds the dependency can skip the Provider.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release;

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFeatureAvailabilityUseCase_Factory implements Factory<GetFeatureAvailabilityUseCase> {
  /**
   * Kept as a Provider rather than a value, so the dependency is resolved on each get() and not
   * when the factory is built.
   */
  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  public GetFeatureAvailabilityUseCase_Factory(
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider) {
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
  }

  @Override
  public GetFeatureAvailabilityUseCase get() {
    return newInstance(featureAvailabilityUseCaseProvider.get());
  }

  public static GetFeatureAvailabilityUseCase newInstance(
      IFeatureAvailabilityUseCase featureAvailabilityUseCase) {
    return new GetFeatureAvailabilityUseCase(featureAvailabilityUseCase);
  }
}
