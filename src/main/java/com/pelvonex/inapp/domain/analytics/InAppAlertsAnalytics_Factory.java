/*
 * Creates InAppAlertsAnalytics for Dagger by pairing the news notification analytics with the
 * in-app analytics. Both dependencies sit behind Providers and are resolved on each get call, then
 * passed to the constructor through newInstance.
 */
package com.pelvonex.inapp.domain.analytics;

import com.pelvonex.navigationCenter.INewsNotificationAnalytics;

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
    "rawtypes"
})
public final class InAppAlertsAnalytics_Factory implements Factory<InAppAlertsAnalytics> {
  private final Provider<INewsNotificationAnalytics> newsNotificationAnalyticsProvider;

  private final Provider<IInAppAnalytics> inAppAnalyticsProvider;

  public InAppAlertsAnalytics_Factory(Provider<INewsNotificationAnalytics> newsNotificationAnalyticsProvider, Provider<IInAppAnalytics> inAppAnalyticsProvider) {
    this.newsNotificationAnalyticsProvider = newsNotificationAnalyticsProvider;
    this.inAppAnalyticsProvider = inAppAnalyticsProvider;
  }

  @Override
  public InAppAlertsAnalytics get() {
    return newInstance(newsNotificationAnalyticsProvider.get(), inAppAnalyticsProvider.get());
  }

  // Static route for callers that already hold both analytics objects; parameter order follows the
  // constructor, news analytics first.
  public static InAppAlertsAnalytics newInstance(
      INewsNotificationAnalytics newsNotificationAnalytics, IInAppAnalytics inAppAnalytics) {
    return new InAppAlertsAnalytics(newsNotificationAnalytics, inAppAnalytics);
  }
}
