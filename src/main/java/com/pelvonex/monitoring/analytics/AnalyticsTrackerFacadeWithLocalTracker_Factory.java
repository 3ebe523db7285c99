/*
 * Builds AnalyticsTrackerFacadeWithLocalTracker objects for Dagger from three providers: the
 * underlying AnalyticsTrackerFacade, a FirebaseTracker and a LoggerTracker. The constructor or
 * create stores the providers, and get resolves each of them at call time before handing the
 * results to newInstance, which calls the constructor directly. Because newInstance is static, a
 * caller that already holds the three objects can also build the class without any providers.
 */
package com.pelvonex.monitoring.analytics;

import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker;
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker;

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
public final class AnalyticsTrackerFacadeWithLocalTracker_Factory implements Factory<AnalyticsTrackerFacadeWithLocalTracker> {
  private Provider<AnalyticsTrackerFacade> facadeProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<LoggerTracker> loggerTrackerProvider;

  public AnalyticsTrackerFacadeWithLocalTracker_Factory(
      Provider<AnalyticsTrackerFacade> facadeProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LoggerTracker> loggerTrackerProvider) {
    this.facadeProvider = facadeProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.loggerTrackerProvider = loggerTrackerProvider;
  }

  @Override
  public AnalyticsTrackerFacadeWithLocalTracker get() {
    // Each provider is asked once per call, in constructor argument order. This factory keeps no
    // cached instance, so whether repeated calls yield the same objects depends on the providers
    // themselves.
    return newInstance(facadeProvider.get(), firebaseTrackerProvider.get(), loggerTrackerProvider.get());
  }

  public static AnalyticsTrackerFacadeWithLocalTracker_Factory create(
      Provider<AnalyticsTrackerFacade> facadeProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LoggerTracker> loggerTrackerProvider) {
    return new AnalyticsTrackerFacadeWithLocalTracker_Factory(facadeProvider, firebaseTrackerProvider, loggerTrackerProvider);
  }

  public static AnalyticsTrackerFacadeWithLocalTracker newInstance(
      AnalyticsTrackerFacade facade, FirebaseTracker firebaseTracker,
      LoggerTracker loggerTracker) {
    return new AnalyticsTrackerFacadeWithLocalTracker(facade, firebaseTracker, loggerTracker);
  }
}
