/*
 * Supplies InAppAnalytics to Dagger. On each get call it takes an analytics tracker facade from
 * its provider and passes it to the constructor via newInstance, yielding a new object every time.
 */
package com.pelvonex.inapp.domain.analytics;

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
public final class InAppAnalytics_Factory implements Factory<InAppAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public InAppAnalytics_Factory(Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  @Override
  public InAppAnalytics get() {
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  // Constructs InAppAnalytics directly from a tracker facade, bypassing the provider.
  public static InAppAnalytics newInstance(IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new InAppAnalytics(analyticsTrackerFacade);
  }
}
