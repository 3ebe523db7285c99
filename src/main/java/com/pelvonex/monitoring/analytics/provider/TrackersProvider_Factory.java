/*
 * Assembles TrackersProvider from five dependencies: the Firebase, Crashlytics and AppsFlyer
 * trackers, an IFeatureAvailabilityUseCase from the remote configuration package, and a
 * LoggerTracker. get resolves every provider field and passes the results to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.pelvonex.monitoring.analytics.provider;

import com.pelvonex.monitoring.analytics.trackers.AppsFlyerTracker;
import com.pelvonex.monitoring.analytics.trackers.CrashlyticsTracker;
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker;
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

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
public final class TrackersProvider_Factory implements Factory<TrackersProvider> {
  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  private Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider;

  private Provider<LoggerTracker> loggerTrackerProvider;

  @Override
  public TrackersProvider get() {
    // Providers are resolved left to right in constructor order: Firebase, Crashlytics, AppsFlyer,
    // feature availability, then logger. Any work a provider does while producing its object
    // therefore happens in that sequence.
    return newInstance(firebaseTrackerProvider.get(), crashlyticsTrackerProvider.get(), appsFlyerTrackerProvider.get(), featureAvailabilityProvider.get(), loggerTrackerProvider.get());
  }

  // Callers that already hold all five dependencies can use this static method directly and skip
  // the provider lookups.
  public static TrackersProvider newInstance(FirebaseTracker firebaseTracker,
      CrashlyticsTracker crashlyticsTracker, AppsFlyerTracker appsFlyerTracker,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, LoggerTracker loggerTracker) {
    return new TrackersProvider(firebaseTracker, crashlyticsTracker, appsFlyerTracker, featureAvailabilityUseCase, loggerTracker);
  }
}
