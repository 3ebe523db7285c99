/*
 * Supplies OrderDetailsAnalytics to the dependency graph: get resolves the tracker facade from its
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata leaves caching to the component that uses this factory. The factory
 * itself builds a new OrderDetailsAnalytics on every get call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsAnalytics_Factory implements Factory<OrderDetailsAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> trackerFacade;

  public OrderDetailsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> trackerFacade) {
    this.trackerFacade = trackerFacade;
  }

  public static OrderDetailsAnalytics newInstance(IAnalyticsTrackerFacade trackerFacade) {
    return new OrderDetailsAnalytics(trackerFacade);
  }

  @Override
  public OrderDetailsAnalytics get() {
    return newInstance(trackerFacade.get());
  }
}
