/*
 * Supplies WelcomeVideoAnalytics instances. get() asks the stored facade provider for a tracker
 * facade at call time and passes it to newInstance, which wraps it in a new analytics object.
 */
package com.pelvonex.welcomevideo.domain.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeVideoAnalytics_Factory implements Factory<WelcomeVideoAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public WelcomeVideoAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * Lets a caller that already holds a facade skip the provider.
   */
  public static WelcomeVideoAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new WelcomeVideoAnalytics(facade);
  }
}
