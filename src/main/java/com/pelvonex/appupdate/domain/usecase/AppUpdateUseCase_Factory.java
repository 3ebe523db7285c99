/*
 * Builds AppUpdateUseCase from three dependencies: remote configuration, feature availability and
 * the app version repository. get() resolves each provider and forwards the results to
 * newInstance, which calls the constructor.
 */
package com.pelvonex.appupdate.domain.usecase;

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, so every injection point that resolves it
 * receives its own use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateUseCase_Factory implements Factory<AppUpdateUseCase> {
  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  @Override
  public AppUpdateUseCase get() {
    // Each get() asks all three providers afresh and returns a new use case. The arguments follow
    // the constructor's order: remote configuration, feature availability, app version.
    return newInstance(remoteConfigurationUseCaseProvider.get(), featureAvailabilityUseCaseProvider.get(), appVersionRepositoryProvider.get());
  }

  public static AppUpdateUseCase newInstance(IRemoteConfigurationUseCase remoteConfigurationUseCase,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IAppVersionRepository appVersionRepository) {
    return new AppUpdateUseCase(remoteConfigurationUseCase, featureAvailabilityUseCase, appVersionRepository);
  }
}
