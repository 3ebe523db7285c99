/*
 * Supplies JoinCommunityAnalytics to dependency injection: get resolves the analytics tracker
 * facade from facadeProvider, and newInstance passes it to the analytics constructor, so each call
 * produces a new instance.
 */
package com.pelvonex.social.ui.joincommunity.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinCommunityAnalytics_Factory implements Factory<JoinCommunityAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public JoinCommunityAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * Callers that already hold a facade can call this directly and skip the provider.
   */
  public static JoinCommunityAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new JoinCommunityAnalytics(facade);
  }
}
