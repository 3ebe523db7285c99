/*
 * Builds UnlockMethodAnalytics objects for the injection graph. get() pulls an
 * IAnalyticsTrackerFacade from the held provider and passes it to newInstance, which calls the
 * constructor. So every get() returns a new instance, and the provider alone decides whether the
 * facade is shared.
 */
package com.pelvonex.unlock.ui.method.analytics;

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
public final class UnlockMethodAnalytics_Factory implements Factory<UnlockMethodAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public UnlockMethodAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public UnlockMethodAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static UnlockMethodAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new UnlockMethodAnalytics(facade);
  }
}
