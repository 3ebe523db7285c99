/*
 * Builds BrowseViewDetailsAnalytics objects around one IAnalyticsTrackerFacade. The constructor
 * stores the facade provider, get pulls a facade from it, and newInstance calls the analytics
 * constructor with that facade. The same facade type also feeds BrowseViewAnalytics_Factory, so
 * both analytics classes report through that tracker.
 */
package com.pelvonex.browseview.ui.details.analytics;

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
    "rawtypes"
})
public final class BrowseViewDetailsAnalytics_Factory implements Factory<BrowseViewDetailsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public BrowseViewDetailsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public BrowseViewDetailsAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static BrowseViewDetailsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new BrowseViewDetailsAnalytics(facade);
  }
}
