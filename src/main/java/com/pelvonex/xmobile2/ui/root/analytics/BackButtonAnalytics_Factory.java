/*
 * Dagger factory for BackButtonAnalytics: get() asks its single tracker-facade provider and
 * constructs a new instance from the result. The metadata records the Singleton scope, but this
 * factory caches nothing, so each direct get() makes a new instance and any single-instance
 * guarantee has to come from the component.
 */
package com.pelvonex.xmobile2.ui.root.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackButtonAnalytics_Factory implements Factory<BackButtonAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public BackButtonAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  public static BackButtonAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    return new BackButtonAnalytics_Factory(analyticsTrackerFacadeProvider);
  }

  /**
   * Builds the object from a ready facade, with no provider involved.
   */
  public static BackButtonAnalytics newInstance(IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new BackButtonAnalytics(analyticsTrackerFacade);
  }

  @Override
  public BackButtonAnalytics get() {
    return newInstance(analyticsTrackerFacadeProvider.get());
  }
}
