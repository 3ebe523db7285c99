/*
 * Builds AnalyticsLoggerTracker from an ILogCreator and an IDeviceInfoRepository. get pulls both
 * from their providers and forwards them to newInstance.
 */
package com.pelvonex.monitoring.analytics.trackers;

import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.utils.android.device.IDeviceInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsLoggerTracker_Factory implements Factory<AnalyticsLoggerTracker> {
  private Provider<ILogCreator> creatorProvider;

  private Provider<IDeviceInfoRepository> repositoryProvider;

  @Override
  public AnalyticsLoggerTracker get() {
    // The log creator provider is resolved before the device info repository, matching the
    // constructor's parameter order. Nothing is cached between calls.
    return newInstance(creatorProvider.get(), repositoryProvider.get());
  }

  public static AnalyticsLoggerTracker newInstance(ILogCreator logCreator,
      IDeviceInfoRepository deviceInfoRepository) {
    return new AnalyticsLoggerTracker(logCreator, deviceInfoRepository);
  }
}
