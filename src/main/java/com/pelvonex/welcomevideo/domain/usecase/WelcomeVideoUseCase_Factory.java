/*
 * Dagger factory for WelcomeVideoUseCase, which needs four collaborators: feature availability,
 * the welcome-video repository interface, app settings and a locale provider. get() resolves each
 * stored provider and newInstance passes them by position to the use-case constructor.
 */
package com.pelvonex.welcomevideo.domain.usecase;

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.welcomevideo.domain.repository.IWelcomeVideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeVideoUseCase_Factory implements Factory<WelcomeVideoUseCase> {
  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IWelcomeVideoRepository> welcomeVideoRepositoryProvider;

  private Provider<IAppSettingsRepository> appSettingsRepositoryProvider;

  private Provider<ILocaleProvider> localeProviderProvider;

  @Override
  public WelcomeVideoUseCase get() {
    // The providers are called left to right in constructor order, and a new use case is built on
    // every call.
    return newInstance(featureAvailabilityUseCaseProvider.get(), welcomeVideoRepositoryProvider.get(), appSettingsRepositoryProvider.get(), localeProviderProvider.get());
  }

  /**
   * Arguments are forwarded by position, so this parameter order must match the
   * WelcomeVideoUseCase constructor.
   */
  public static WelcomeVideoUseCase newInstance(
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IWelcomeVideoRepository welcomeVideoRepository, IAppSettingsRepository appSettingsRepository,
      ILocaleProvider localeProvider) {
    return new WelcomeVideoUseCase(featureAvailabilityUseCase, welcomeVideoRepository, appSettingsRepository, localeProvider);
  }
}
