/*
 * Supplies AutoInvestSettingsAnalytics instances to Dagger. Each get() pulls an
 * IAnalyticsTrackerFacade from the provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AutoInvestSettingsAnalytics_Factory implements Factory<AutoInvestSettingsAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public AutoInvestSettingsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AutoInvestSettingsAnalytics get() {
    // The facade is fetched only at call time, so every get() builds a new analytics object; this
    // factory caches nothing.
    return newInstance(facadeProvider.get());
  }

  /**
   * Lets callers that already hold a facade build the object without going through the provider.
   */
  public static AutoInvestSettingsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new AutoInvestSettingsAnalytics(facade);
  }
}
