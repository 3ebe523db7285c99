/*
 * Builds AddInstrumentAnalytics objects for the dependency graph: get asks the stored provider for
 * a tracker facade and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.searchlegacy.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddInstrumentAnalytics_Factory implements Factory<AddInstrumentAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public AddInstrumentAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AddInstrumentAnalytics get() {
    // A new object is built on every call and nothing is cached here, so the singleton scope
    // recorded in the annotation is not kept by this class itself.
    return newInstance(facadeProvider.get());
  }

  public static AddInstrumentAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new AddInstrumentAnalytics(facade);
  }
}
