/*
 * Builds NewsGetDeeplinkDirectionUseCase with a feature flags provider use case. The constructor
 * only stores its provider. Each get() fetches the flags dependency and passes it through
 * newInstance to the constructor.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;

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
    "cast",
})
public final class NewsGetDeeplinkDirectionUseCase_Factory implements Factory<NewsGetDeeplinkDirectionUseCase> {
  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  public NewsGetDeeplinkDirectionUseCase_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider) {
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
  }

  @Override
  public NewsGetDeeplinkDirectionUseCase get() {
    // The flags dependency is requested at build time, on every call. A null provider surfaces
    // here as a NullPointerException rather than at construction.
    return newInstance(featureFlagsProviderUseCaseProvider.get());
  }

  // This lets a caller that already holds the flags use case build the object directly. The result
  // is a new instance on every call.
  public static NewsGetDeeplinkDirectionUseCase newInstance(
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase) {
    return new NewsGetDeeplinkDirectionUseCase(featureFlagsProviderUseCase);
  }
}
