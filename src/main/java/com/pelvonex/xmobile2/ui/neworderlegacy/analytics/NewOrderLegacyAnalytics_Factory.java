/*
 * Wires NewOrderLegacyAnalytics to an analytics tracker facade. get pulls the facade from its
 * provider, and newInstance constructs the object around it.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type is unscoped, so two get calls yield two distinct NewOrderLegacyAnalytics objects, each
 * with its own provider lookup.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderLegacyAnalytics_Factory implements Factory<NewOrderLegacyAnalytics> {
  /**
   * Final and set once in the constructor. The provider is not called until get runs.
   */
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public NewOrderLegacyAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public NewOrderLegacyAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static NewOrderLegacyAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new NewOrderLegacyAnalytics_Factory(facadeProvider);
  }

  public static NewOrderLegacyAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new NewOrderLegacyAnalytics(facade);
  }
}
