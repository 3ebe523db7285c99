/*
 * Builds NotificationRepository instances for Dagger from four injected providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get then reads one
 * value from each provider and passes them to newInstance, so every get call constructs a fresh
 * repository.
 */
package com.pelvonex.notification.data.repository;

import com.pelvonex.notification.data.provider.INotificationDataProvider;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;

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
    "cast"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  // The four providers are stored in constructor-parameter order and are read only in get.
  private Provider<INotificationDataProvider> dataProvider;

  private Provider<ILocaleProvider> localeProvider;

  private Provider<IAppInfoRepository> appInfoRepository;

  private Provider<IAppVersionRepository> appVersionRepository;

  public NotificationRepository_Factory(Provider<INotificationDataProvider> dataProvider,
      Provider<ILocaleProvider> localeProvider, Provider<IAppInfoRepository> appInfoRepository,
      Provider<IAppVersionRepository> appVersionRepository) {
    this.dataProvider = dataProvider;
    this.localeProvider = localeProvider;
    this.appInfoRepository = appInfoRepository;
    this.appVersionRepository = appVersionRepository;
  }

  // Static entry point matching the constructor. It does no checks, so a null provider surfaces
  // only when get dereferences it.
  public static NotificationRepository_Factory create(
      Provider<INotificationDataProvider> dataProvider, Provider<ILocaleProvider> localeProvider,
      Provider<IAppInfoRepository> appInfoRepository,
      Provider<IAppVersionRepository> appVersionRepository) {
    return new NotificationRepository_Factory(dataProvider, localeProvider, appInfoRepository, appVersionRepository);
  }

  @Override
  public NotificationRepository get() {
    // Arguments are resolved left to right, data provider first, so if one provider throws, the
    // ones after it are never asked.
    return newInstance(dataProvider.get(), localeProvider.get(), appInfoRepository.get(), appVersionRepository.get());
  }

  public static NotificationRepository newInstance(INotificationDataProvider dataProvider,
      ILocaleProvider localeProvider, IAppInfoRepository appInfoRepository,
      IAppVersionRepository appVersionRepository) {
    return new NotificationRepository(dataProvider, localeProvider, appInfoRepository, appVersionRepository);
  }
}
