/*
 * Dagger factory that builds SaveAnalytics: get pulls an IAnalyticsTrackerFacade from the provider
 * on each call and passes it to the constructor, while newInstance does the same for a facade
 * already in hand.
 */
package com.pelvonex.save.ui.save.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAnalytics_Factory implements Factory<SaveAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public SaveAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public SaveAnalytics get() {
    // Nothing is cached, so every call yields a new SaveAnalytics.
    return newInstance(facadeProvider.get());
  }

  public static SaveAnalytics_Factory create(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new SaveAnalytics_Factory(facadeProvider);
  }

  public static SaveAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new SaveAnalytics(facade);
  }
}
