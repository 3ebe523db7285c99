/*
 * Supplies ApplicationNotificationsDisabledAnalytics for Dagger. get resolves the analytics
 * tracker facade from its provider and passes it through newInstance. Because the scope metadata
 * is empty, each call produces a new analytics object.
 */
package com.pelvonex.notification.ui.analytics;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationNotificationsDisabledAnalytics_Factory implements Factory<ApplicationNotificationsDisabledAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  @Override
  public ApplicationNotificationsDisabledAnalytics get() {
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  // Static construction path that takes the facade directly, so the same wiring is available
  // without a provider.
  public static ApplicationNotificationsDisabledAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new ApplicationNotificationsDisabledAnalytics(analyticsTrackerFacade);
  }
}
