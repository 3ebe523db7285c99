/*
 * Creates AppsFlyerSdkIntegration from the Android Application and an ILogger. get resolves both
 * providers and passes them to newInstance.
 */
package com.pelvonex.monitoring.analytics.trackers;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;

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
public final class AppsFlyerSdkIntegration_Factory implements Factory<AppsFlyerSdkIntegration> {
  // This provider supplies the Android Application object rather than a plain Context, so the
  // integration receives the application instance, which lives as long as the process.
  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public AppsFlyerSdkIntegration get() {
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static AppsFlyerSdkIntegration newInstance(Application application, ILogger logger) {
    return new AppsFlyerSdkIntegration(application, logger);
  }
}
