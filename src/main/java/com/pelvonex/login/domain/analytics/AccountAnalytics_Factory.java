/*
 * Builds AccountAnalytics from a TrackCrmDataAnalytics and a TrackLoggedInAnalytics, both resolved
 * from their providers during get(). Those two types have their own factories in this package,
 * which need ILoginAnalytics and further dependencies.
 */
package com.pelvonex.login.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAnalytics_Factory implements Factory<AccountAnalytics> {
  private final Provider<TrackCrmDataAnalytics> trackCrmDataAnalyticsProvider;

  private final Provider<TrackLoggedInAnalytics> trackLoggedInAnalyticsProvider;

  public AccountAnalytics_Factory(Provider<TrackCrmDataAnalytics> trackCrmDataAnalyticsProvider,
      Provider<TrackLoggedInAnalytics> trackLoggedInAnalyticsProvider) {
    this.trackCrmDataAnalyticsProvider = trackCrmDataAnalyticsProvider;
    this.trackLoggedInAnalyticsProvider = trackLoggedInAnalyticsProvider;
  }

  @Override
  public AccountAnalytics get() {
    // Each call yields a new AccountAnalytics with freshly resolved collaborators; this factory
    // holds no instance between calls.
    return newInstance(trackCrmDataAnalyticsProvider.get(), trackLoggedInAnalyticsProvider.get());
  }

  public static AccountAnalytics newInstance(TrackCrmDataAnalytics trackCrmDataAnalytics,
      TrackLoggedInAnalytics trackLoggedInAnalytics) {
    return new AccountAnalytics(trackCrmDataAnalytics, trackLoggedInAnalytics);
  }
}
