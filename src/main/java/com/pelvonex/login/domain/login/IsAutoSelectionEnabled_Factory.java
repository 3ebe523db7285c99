/*
 * Builds IsAutoSelectionEnabled around an IFeatureFlagsProviderUseCase, which is resolved from its
 * provider each time get() runs; each call returns a new object.
 */
package com.pelvonex.login.domain.login;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAutoSelectionEnabled_Factory implements Factory<IsAutoSelectionEnabled> {
  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  public IsAutoSelectionEnabled_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider) {
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
  }

  @Override
  public IsAutoSelectionEnabled get() {
    return newInstance(featureFlagsProviderUseCaseProvider.get());
  }

  /**
   * A static path that needs no factory: it takes an already-resolved IFeatureFlagsProviderUseCase
   * and passes it to the constructor unchanged.
   */
  public static IsAutoSelectionEnabled newInstance(
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase) {
    return new IsAutoSelectionEnabled(featureFlagsProviderUseCase);
  }
}
