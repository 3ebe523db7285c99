/*
 * Supplies LogBuildFeatureFlagsUseCase objects to Dagger, each built around an ILogCreator that
 * get() takes from the injected Provider. newInstance holds the constructor call and can be used
 * on its own.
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
public final class LogBuildFeatureFlagsUseCase_Factory implements Factory<LogBuildFeatureFlagsUseCase> {
  private final Provider<ILogCreator> logCreatorProvider;

  public LogBuildFeatureFlagsUseCase_Factory(Provider<ILogCreator> logCreatorProvider) {
    this.logCreatorProvider = logCreatorProvider;
  }

  @Override
  public LogBuildFeatureFlagsUseCase get() {
    // A fresh use case is created on every call; whether the ILogCreator is shared is up to the
    // Provider.
    return newInstance(logCreatorProvider.get());
  }

  public static LogBuildFeatureFlagsUseCase newInstance(ILogCreator logCreator) {
    return new LogBuildFeatureFlagsUseCase(logCreator);
  }
}
