/*
 * Builds TrackCrmDataAnalytics from an ICrmInfoRepository and an ILoginAnalytics, resolving both
 * from their providers each time get() is called and passing them to the constructor in that
 * order.
 */
package com.pelvonex.login.domain.analytics;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.login.ILoginAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackCrmDataAnalytics_Factory implements Factory<TrackCrmDataAnalytics> {
  private final Provider<ICrmInfoRepository> crmInfoRepositoryProvider;

  private final Provider<ILoginAnalytics> loginAnalyticsProvider;

  public TrackCrmDataAnalytics_Factory(Provider<ICrmInfoRepository> crmInfoRepositoryProvider,
      Provider<ILoginAnalytics> loginAnalyticsProvider) {
    this.crmInfoRepositoryProvider = crmInfoRepositoryProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  @Override
  public TrackCrmDataAnalytics get() {
    // The repository is resolved before the analytics, following Java's left-to-right argument
    // evaluation; if the first provider throws, the second is never asked.
    return newInstance(crmInfoRepositoryProvider.get(), loginAnalyticsProvider.get());
  }

  public static TrackCrmDataAnalytics newInstance(ICrmInfoRepository crmInfoRepository,
      ILoginAnalytics loginAnalytics) {
    return new TrackCrmDataAnalytics(crmInfoRepository, loginAnalytics);
  }
}
