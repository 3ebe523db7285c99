/*
 * Builds UserSettingsAnalytics objects. The factory keeps a provider for the analytics tracker
 * facade. Each get call asks that provider for a facade and hands it to newInstance, which calls
 * the constructor.
 */
package com.pelvonex.settings.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsAnalytics_Factory implements Factory<UserSettingsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public UserSettingsAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  /**
   * Static alias for the constructor that takes the same single provider, so the provider is still
   * not queried at creation.
   */
  public static UserSettingsAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    return new UserSettingsAnalytics_Factory(analyticsTrackerFacadeProvider);
  }

  @Override
  public UserSettingsAnalytics get() {
    // No instance is cached, so every call builds a new UserSettingsAnalytics; the facade is
    // shared only if the provider returns the same one.
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  public static UserSettingsAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new UserSettingsAnalytics(analyticsTrackerFacade);
  }
}
