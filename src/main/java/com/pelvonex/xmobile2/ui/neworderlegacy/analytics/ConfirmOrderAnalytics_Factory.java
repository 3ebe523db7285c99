/*
 * Supplies ConfirmOrderAnalytics objects, each built around the IAnalyticsTrackerFacade that the
 * held provider returns at get time.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get keeps no instance, so each call constructs a new
 * ConfirmOrderAnalytics and queries the facade provider again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfirmOrderAnalytics_Factory implements Factory<ConfirmOrderAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public ConfirmOrderAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static ConfirmOrderAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new ConfirmOrderAnalytics_Factory(facadeProvider);
  }

  @Override
  public ConfirmOrderAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * A static path for building one directly from an existing facade, with no provider involved.
   */
  public static ConfirmOrderAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ConfirmOrderAnalytics(facade);
  }
}
