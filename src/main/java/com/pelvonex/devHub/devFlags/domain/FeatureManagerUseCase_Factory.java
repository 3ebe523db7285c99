/*
 * Builds FeatureManagerUseCase from an IDevFeatureFlagProviderUseCase. get() obtains the flag
 * provider from its field and hands it to newInstance. newInstance calls the use case's
 * constructor and returns a new instance each time.
 */
package com.pelvonex.devHub.devFlags.domain;

import com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureManagerUseCase_Factory implements Factory<FeatureManagerUseCase> {
  private Provider<IDevFeatureFlagProviderUseCase> featureFlagProviderProvider;

  @Override
  public FeatureManagerUseCase get() {
    return newInstance(featureFlagProviderProvider.get());
  }

  public static FeatureManagerUseCase newInstance(
      IDevFeatureFlagProviderUseCase featureFlagProvider) {
    return new FeatureManagerUseCase(featureFlagProvider);
  }
}
