/*
 * Builds GetMenuVariant objects from a single feature-availability dependency. The constructor and
 * create only store the provider, and get() resolves it on each call before newInstance calls the
 * constructor. Because ScopeMetadata is empty, nothing is cached here, so every get() returns a
 * new GetMenuVariant.
 */
package com.pelvonex.navigationBar.domain.usecase;

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMenuVariant_Factory implements Factory<GetMenuVariant> {
  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  public GetMenuVariant_Factory(
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider) {
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
  }

  @Override
  public GetMenuVariant get() {
    return newInstance(featureAvailabilityUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by generated components. It adds no caching.
   */
  public static GetMenuVariant_Factory create(
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider) {
    return new GetMenuVariant_Factory(featureAvailabilityUseCaseProvider);
  }

  public static GetMenuVariant newInstance(
      IFeatureAvailabilityUseCase featureAvailabilityUseCase) {
    return new GetMenuVariant(featureAvailabilityUseCase);
  }
}
