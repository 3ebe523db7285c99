/*
 * Dagger factory for SocialAvailabilityDataProvider, which takes a social service provider and a
 * feature-flag use case. create() and the constructor only store the two suppliers. get() resolves
 * the service first and then the flags, and passes both to newInstance, which calls the
 * constructor directly, so each get() builds a fresh instance.
 */
package com.pelvonex.social.data.availability.dataprovider;

import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase;
import com.pelvonex.social.data.service.ISocialServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. Nothing in this class caches, so any
 * single-instance reuse must come from whatever wraps the factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialAvailabilityDataProvider_Factory implements Factory<SocialAvailabilityDataProvider> {
  private Provider<ISocialServiceProvider> serviceProvider;

  private Provider<ILogBackendFeatureFlagsUseCase> featureFlagsUseCaseProvider;

  public SocialAvailabilityDataProvider_Factory(Provider<ISocialServiceProvider> serviceProvider,
      Provider<ILogBackendFeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
  }

  public static SocialAvailabilityDataProvider_Factory create(
      Provider<ISocialServiceProvider> serviceProvider,
      Provider<ILogBackendFeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    return new SocialAvailabilityDataProvider_Factory(serviceProvider, featureFlagsUseCaseProvider);
  }

  @Override
  public SocialAvailabilityDataProvider get() {
    return newInstance(serviceProvider.get(), featureFlagsUseCaseProvider.get());
  }

  public static SocialAvailabilityDataProvider newInstance(ISocialServiceProvider serviceProvider,
      ILogBackendFeatureFlagsUseCase featureFlagsUseCase) {
    return new SocialAvailabilityDataProvider(serviceProvider, featureFlagsUseCase);
  }
}
