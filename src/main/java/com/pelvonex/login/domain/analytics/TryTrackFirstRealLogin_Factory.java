/*
 * Builds TryTrackFirstRealLogin around a single ILoginAnalytics, which is taken from
 * loginAnalyticsProvider on every get() call.
 */
package com.pelvonex.login.domain.analytics;

import com.pelvonex.login.ILoginAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TryTrackFirstRealLogin_Factory implements Factory<TryTrackFirstRealLogin> {
  private final Provider<ILoginAnalytics> loginAnalyticsProvider;

  public TryTrackFirstRealLogin_Factory(Provider<ILoginAnalytics> loginAnalyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  @Override
  public TryTrackFirstRealLogin get() {
    return newInstance(loginAnalyticsProvider.get());
  }

  /**
   * Needs only the ILoginAnalytics value, which it passes unchanged to the constructor.
   */
  public static TryTrackFirstRealLogin newInstance(ILoginAnalytics loginAnalytics) {
    return new TryTrackFirstRealLogin(loginAnalytics);
  }
}
