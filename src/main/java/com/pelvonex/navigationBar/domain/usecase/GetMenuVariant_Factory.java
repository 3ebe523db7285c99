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
  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  @Override
  public GetMenuVariant get() {
    return newInstance(featureAvailabilityUseCaseProvider.get());
  }

  /**
   * Builds without providers. A null argument is passed through unchecked.
   */
  public static GetMenuVariant newInstance(
      IFeatureAvailabilityUseCase featureAvailabilityUseCase) {
    return new GetMenuVariant(featureAvailabilityUseCase);
  }
}
