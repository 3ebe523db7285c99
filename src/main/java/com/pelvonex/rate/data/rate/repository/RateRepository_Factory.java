/*
 * Builds RateRepository objects for Dagger: get() takes one value from each of its four providers
 * and passes them to newInstance, which calls the RateRepository constructor. The order is feature
 * availability, app settings, remote configuration, then login data. Callers that already hold the
 * four dependencies can call newInstance directly.
 */
package com.pelvonex.rate.data.rate.repository;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateRepository_Factory implements Factory<RateRepository> {
  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IAppSettingsRepository> appSettingsRepositoryProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  /**
   * No scope is named in the metadata above, so each call asks every provider again and constructs
   * a new RateRepository.
   */
  @Override
  public RateRepository get() {
    return newInstance(
        featureAvailabilityUseCaseProvider.get(),
        appSettingsRepositoryProvider.get(),
        remoteConfigurationUseCaseProvider.get(),
        loginDataUseCaseProvider.get());
  }

  public static RateRepository newInstance(
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IAppSettingsRepository appSettingsRepository,
      IRemoteConfigurationUseCase remoteConfigurationUseCase, ILoginDataUseCase loginDataUseCase) {
    return new RateRepository(featureAvailabilityUseCase, appSettingsRepository, remoteConfigurationUseCase, loginDataUseCase);
  }
}
