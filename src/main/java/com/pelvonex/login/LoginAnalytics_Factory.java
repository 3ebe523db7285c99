/*
 * Dagger factory for LoginAnalytics. It gathers the analytics facade, a single-event verifier, the
 * four concrete trackers (Firebase, AppsFlyer, Crashlytics, logger) and the trackers provider.
 * get() resolves all seven providers on each call and hands the values to newInstance(). Code
 * outside the graph can call newInstance() directly with hand-made collaborators.
 */
package com.pelvonex.login;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider;
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier;
import com.pelvonex.monitoring.analytics.trackers.AppsFlyerTracker;
import com.pelvonex.monitoring.analytics.trackers.CrashlyticsTracker;
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker;
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker;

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
    "KotlinInternalInJava"
})
public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  private Provider<ISingleEventVerifier> verifierProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  private Provider<LoggerTracker> loggerTrackerProvider;

  private Provider<ITrackersProvider> trackersProvider;

  @Override
  public LoginAnalytics get() {
    // Arguments are evaluated left to right, so providers are resolved in the order the
    // constructor lists them. A provider that throws stops the build before the providers after it
    // are called.
    return newInstance(facadeProvider.get(), verifierProvider.get(), firebaseTrackerProvider.get(), appsFlyerTrackerProvider.get(), crashlyticsTrackerProvider.get(), loggerTrackerProvider.get(), trackersProvider.get());
  }

  // The parameter order must match the LoginAnalytics constructor exactly, because the four
  // tracker types are distinct and are passed by position.
  public static LoginAnalytics newInstance(IAnalyticsTrackerFacade facade,
      ISingleEventVerifier verifier, FirebaseTracker firebaseTracker,
      AppsFlyerTracker appsFlyerTracker, CrashlyticsTracker crashlyticsTracker,
      LoggerTracker loggerTracker, ITrackersProvider trackersProvider) {
    return new LoginAnalytics(facade, verifier, firebaseTracker, appsFlyerTracker, crashlyticsTracker, loggerTracker, trackersProvider);
  }
}
