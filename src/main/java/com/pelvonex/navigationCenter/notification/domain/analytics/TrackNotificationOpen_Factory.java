/*
 * Builds TrackNotificationOpen by reading an analytics tracker facade from a provider and passing
 * it to the constructor.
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
public final class TrackNotificationOpen_Factory implements Factory<TrackNotificationOpen> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public TrackNotificationOpen get() {
    // Each call resolves the provider again and constructs a new TrackNotificationOpen, so a
    // caller needing one shared tracker must keep the returned object.
    return newInstance(facadeProvider.get());
  }

  public static TrackNotificationOpen newInstance(IAnalyticsTrackerFacade facade) {
    return new TrackNotificationOpen(facade);
  }
}
