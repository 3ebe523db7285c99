/*
 * Builds IsRetirementEnabledUseCase from a single feature-flags provider use case; get() resolves
 * the Provider on each call and hands the result to newInstance(), which calls the constructor.
 */
package com.pelvonex.featuresenabled.domain.usecase.retirement;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsRetirementEnabledUseCase_Factory implements Factory<IsRetirementEnabledUseCase> {
  /**
   * Kept as a Provider so the flags use case is looked up per get() call, not when the factory is
   * built.
   */
  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  public IsRetirementEnabledUseCase_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider) {
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
  }

  @Override
  public IsRetirementEnabledUseCase get() {
    return newInstance(featureFlagsProviderUseCaseProvider.get());
  }

  public static IsRetirementEnabledUseCase newInstance(
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase) {
    return new IsRetirementEnabledUseCase(featureFlagsProviderUseCase);
  }
}
