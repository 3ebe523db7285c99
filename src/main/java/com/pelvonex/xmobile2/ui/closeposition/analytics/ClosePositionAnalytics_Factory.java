/*
 * Creates ClosePositionAnalytics from an analytics tracker facade supplied through a provider; get
 * fetches the facade and passes it to newInstance. The singleton scope recorded here is not
 * enforced by this class: each get builds a new object, and reuse depends on the component caching
 * the result.
 */
package com.pelvonex.xmobile2.ui.closeposition.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClosePositionAnalytics_Factory implements Factory<ClosePositionAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public ClosePositionAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ClosePositionAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static ClosePositionAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ClosePositionAnalytics(facade);
  }
}
