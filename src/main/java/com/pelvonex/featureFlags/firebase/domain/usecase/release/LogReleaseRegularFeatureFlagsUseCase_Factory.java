/*
 * Assembles LogReleaseRegularFeatureFlagsUseCase from the two logging use cases in this package,
 * the Firebase one and the build one. Calling get() resolves both Providers, and each of those may
 * in turn resolve its own ILogCreator or availability dependency. newInstance takes ready-made
 * instances for callers that already hold them.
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
public final class LogReleaseRegularFeatureFlagsUseCase_Factory implements Factory<LogReleaseRegularFeatureFlagsUseCase> {
  private final Provider<LogFirebaseFeatureFlagsUseCase> firebaseLogUseCaseProvider;

  private final Provider<LogBuildFeatureFlagsUseCase> buildLogUseCaseProvider;

  public LogReleaseRegularFeatureFlagsUseCase_Factory(
      Provider<LogFirebaseFeatureFlagsUseCase> firebaseLogUseCaseProvider,
      Provider<LogBuildFeatureFlagsUseCase> buildLogUseCaseProvider) {
    this.firebaseLogUseCaseProvider = firebaseLogUseCaseProvider;
    this.buildLogUseCaseProvider = buildLogUseCaseProvider;
  }

  @Override
  public LogReleaseRegularFeatureFlagsUseCase get() {
    // The Firebase logger is fetched first, then the build logger, and a new combined use case is
    // returned on every call.
    return newInstance(firebaseLogUseCaseProvider.get(), buildLogUseCaseProvider.get());
  }

  public static LogReleaseRegularFeatureFlagsUseCase newInstance(
      LogFirebaseFeatureFlagsUseCase firebaseLogUseCase,
      LogBuildFeatureFlagsUseCase buildLogUseCase) {
    return new LogReleaseRegularFeatureFlagsUseCase(firebaseLogUseCase, buildLogUseCase);
  }
}
