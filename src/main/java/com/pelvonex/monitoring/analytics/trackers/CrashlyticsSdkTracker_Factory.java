/*
 * Creates CrashlyticsSdkTracker from three dependencies: an ILogger, the Crashlytics type from the
 * logger package and Firebase's FirebaseInstallations. get resolves the three providers in
 * constructor order before calling newInstance.
 */
package com.pelvonex.monitoring.analytics.trackers;

import com.google.firebase.installations.FirebaseInstallations;
import com.pelvonex.monitoring.logger.Crashlytics;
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
public final class CrashlyticsSdkTracker_Factory implements Factory<CrashlyticsSdkTracker> {
  private Provider<ILogger> loggerProvider;

  private Provider<Crashlytics> crashlyticsProvider;

  // FirebaseInstallations comes from the Firebase Installations SDK and is supplied through the
  // graph, so the binding decides which instance the tracker receives.
  private Provider<FirebaseInstallations> installationsProvider;

  @Override
  public CrashlyticsSdkTracker get() {
    return newInstance(loggerProvider.get(), crashlyticsProvider.get(), installationsProvider.get());
  }

  public static CrashlyticsSdkTracker newInstance(ILogger logger, Crashlytics crashlytics,
      FirebaseInstallations firebaseInstallations) {
    return new CrashlyticsSdkTracker(logger, crashlytics, firebaseInstallations);
  }
}
