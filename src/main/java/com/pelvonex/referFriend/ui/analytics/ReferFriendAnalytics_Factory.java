/*
 * Supplies ReferFriendAnalytics objects to Dagger, each built around an analytics tracker facade.
 * create stores a facade provider in a new factory. get() then fetches a facade from that provider
 * and passes it to newInstance, which runs the constructor, so every get() builds a fresh
 * ReferFriendAnalytics.
 */
package com.pelvonex.referFriend.ui.analytics;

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
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "nullness:initialization.field.uninitialized"
})
public final class ReferFriendAnalytics_Factory implements Factory<ReferFriendAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public ReferFriendAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static ReferFriendAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new ReferFriendAnalytics_Factory(facadeProvider);
  }

  @Override
  public ReferFriendAnalytics get() {
    // The facade is resolved per call, so whether several analytics objects share one tracker
    // depends only on how the provider is scoped.
    return newInstance(facadeProvider.get());
  }

  public static ReferFriendAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ReferFriendAnalytics(facade);
  }
}
