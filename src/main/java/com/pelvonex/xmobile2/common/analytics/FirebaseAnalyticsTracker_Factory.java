/*
 * Dagger factory for FirebaseAnalyticsTracker. The constructor stores four providers, and get
 * reads one value from each. newInstance then passes the application, logger, device info
 * repository and schedulers facade to the tracker's constructor in that order.
 */
package com.pelvonex.xmobile2.common.analytics;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.android.device.IDeviceInfoRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get itself builds a new tracker on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsTracker_Factory implements Factory<FirebaseAnalyticsTracker> {
  private Provider applicationProvider;

  private Provider loggerProvider;

  private Provider deviceInfoRepositoryProvider;

  private Provider schedulersFacadeProvider;

  /**
   * Providers are kept in untyped fields, so their declared types are only checked here and at the
   * casts in get.
   */
  public FirebaseAnalyticsTracker_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<IDeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Providers are queried once per call in constructor order, application first; a provider value
   * of the wrong type ends in a ClassCastException.
   */
  @Override
  public FirebaseAnalyticsTracker get() {
    return newInstance((Application) applicationProvider.get(), (ILogger) loggerProvider.get(), (IDeviceInfoRepository) deviceInfoRepositoryProvider.get(), (ISchedulersFacade) schedulersFacadeProvider.get());
  }

  public static FirebaseAnalyticsTracker newInstance(Application application, ILogger logger,
      IDeviceInfoRepository deviceInfoRepository, ISchedulersFacade schedulersFacade) {
    return new FirebaseAnalyticsTracker(application, logger, deviceInfoRepository, schedulersFacade);
  }
}
