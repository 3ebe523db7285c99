/*
 * Creates LogFirebaseFeatureFlagsUseCase instances from a GetFeatureAvailabilityUseCase and an
 * ILogCreator, each fetched from its own Provider only when get() runs.
 * GetFeatureAvailabilityUseCase has its own factory in this package, so resolving this object can
 * pull in further dependencies through that Provider as well.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release;

import com.pelvonex.monitoring.complain.logs.ILogCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogFirebaseFeatureFlagsUseCase_Factory implements Factory<LogFirebaseFeatureFlagsUseCase> {
  private final Provider<GetFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<ILogCreator> logCreatorProvider;

  public LogFirebaseFeatureFlagsUseCase_Factory(
      Provider<GetFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<ILogCreator> logCreatorProvider) {
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.logCreatorProvider = logCreatorProvider;
  }

  @Override
  public LogFirebaseFeatureFlagsUseCase get() {
    // Java evaluates arguments left to right, so the availability use case is obtained before the
    // log creator; if either Provider throws, no use case is built.
    return newInstance(featureAvailabilityUseCaseProvider.get(), logCreatorProvider.get());
  }

  public static LogFirebaseFeatureFlagsUseCase newInstance(
      GetFeatureAvailabilityUseCase featureAvailabilityUseCase, ILogCreator logCreator) {
    return new LogFirebaseFeatureFlagsUseCase(featureAvailabilityUseCase, logCreator);
  }
}
