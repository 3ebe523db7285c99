/*
 * Builds NotificationSettingsAnalytics from an analytics tracker facade. get pulls a facade from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.settings.ui.notifications.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsAnalytics_Factory implements Factory<NotificationSettingsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public NotificationSettingsAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  @Override
  public NotificationSettingsAnalytics get() {
    // Nothing is cached here, so each call yields a new analytics object; the facade is shared
    // only when the provider returns the same one.
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  public static NotificationSettingsAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new NotificationSettingsAnalytics(analyticsTrackerFacade);
  }
}
