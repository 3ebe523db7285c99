/*
 * Builds NotificationAnalytics from two dependencies, an analytics tracker facade and a trackers
 * provider, each read from its own Provider field. get() resolves both and forwards them to
 * newInstance(), which calls the two-argument constructor in the same order.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider;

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
public final class NotificationAnalytics_Factory implements Factory<NotificationAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  private Provider<ITrackersProvider> trackersProvider;

  @Override
  public NotificationAnalytics get() {
    // The facade provider is queried before the trackers provider because Java evaluates arguments
    // left to right.
    return newInstance(facadeProvider.get(), trackersProvider.get());
  }

  public static NotificationAnalytics newInstance(IAnalyticsTrackerFacade facade,
      ITrackersProvider trackersProvider) {
    return new NotificationAnalytics(facade, trackersProvider);
  }
}
