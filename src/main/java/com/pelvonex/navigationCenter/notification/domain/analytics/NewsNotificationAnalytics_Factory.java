/*
 * Builds NewsNotificationAnalytics by taking an analytics tracker facade from a provider and
 * handing it to the analytics constructor. get() resolves the provider, and the static
 * newInstance() accepts an already-resolved facade instead.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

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
public final class NewsNotificationAnalytics_Factory implements Factory<NewsNotificationAnalytics> {
  // Kept as a provider so the facade is only fetched when get() runs.
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public NewsNotificationAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public NewsNotificationAnalytics get() {
    // Queries the provider on each call, so every result is a new analytics object.
    return newInstance(facadeProvider.get());
  }

  public static NewsNotificationAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new NewsNotificationAnalytics(facade);
  }
}
