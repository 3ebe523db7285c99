/*
 * Builds AutoInvestDetailsAnalytics objects by taking one tracker facade from the stored provider
 * on each get and passing it to newInstance. Unlike the other factories here, it has no static
 * create, so callers use the constructor.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoInvestDetailsAnalytics_Factory implements Factory<AutoInvestDetailsAnalytics> {
  /**
   * Read on every get and never cached in this class.
   */
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public AutoInvestDetailsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AutoInvestDetailsAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static AutoInvestDetailsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new AutoInvestDetailsAnalytics(facade);
  }
}
