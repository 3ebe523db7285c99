/*
 * Builds IntercomAnalytics objects for Dagger from an analytics tracker facade Provider. get()
 * resolves the facade, and newInstance passes it to the constructor.
 */
package com.pelvonex.intercom.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntercomAnalytics_Factory implements Factory<IntercomAnalytics> {
  /**
   * Set once by the constructor, and nothing in this class assigns it again.
   */
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public IntercomAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public IntercomAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static IntercomAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new IntercomAnalytics(facade);
  }
}
