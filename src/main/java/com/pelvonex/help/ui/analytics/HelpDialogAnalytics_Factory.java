/*
 * Supplies HelpDialogAnalytics objects to Dagger by holding a provider for the analytics tracker
 * facade and resolving it lazily. Each get() asks that provider for a facade and hands it to
 * newInstance, which calls the constructor.
 */
package com.pelvonex.help.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpDialogAnalytics_Factory implements Factory<HelpDialogAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public HelpDialogAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public HelpDialogAnalytics get() {
    // The facade is fetched on every call rather than once at construction, so the bound provider
    // decides whether instances share one facade.
    return newInstance(facadeProvider.get());
  }

  public static HelpDialogAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new HelpDialogAnalytics(facade);
  }
}
