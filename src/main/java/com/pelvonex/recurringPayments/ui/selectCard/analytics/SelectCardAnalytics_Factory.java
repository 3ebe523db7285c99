/*
 * Supplies SelectCardAnalytics objects to Dagger: get() pulls an IAnalyticsTrackerFacade from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.recurringPayments.ui.selectCard.analytics;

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
public final class SelectCardAnalytics_Factory implements Factory<SelectCardAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public SelectCardAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public SelectCardAnalytics get() {
    // A fresh facade is requested from the provider on each call, so every get() builds a new
    // SelectCardAnalytics and nothing is cached here.
    return newInstance(facadeProvider.get());
  }

  public static SelectCardAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new SelectCardAnalytics(facade);
  }
}
