/*
 * Supplies IxsafenAnalytics objects, each wrapped around the analytics tracker facade taken from
 * the provider.
 */
package com.pelvonex.ixsafen.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata here; get() builds a new object each time, so a
 * single shared instance depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IxsafenAnalytics_Factory implements Factory<IxsafenAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public IxsafenAnalytics get() {
    // Builds a new IxsafenAnalytics around the facade on each call. No instance is kept here.
    return newInstance(facadeProvider.get());
  }

  public static IxsafenAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new IxsafenAnalytics(facade);
  }
}
