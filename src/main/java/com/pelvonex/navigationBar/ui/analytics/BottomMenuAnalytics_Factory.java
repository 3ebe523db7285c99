/*
 * Builds BottomMenuAnalytics objects for Dagger. The constructor only stores the provider. Each
 * get() then asks that provider for an analytics tracker facade and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.pelvonex.navigationBar.ui.analytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class BottomMenuAnalytics_Factory implements Factory<BottomMenuAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public BottomMenuAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public BottomMenuAnalytics get() {
    // The facade is fetched here, when the product is built, not when the factory is made. A null
    // provider given to the constructor therefore fails only at this call.
    return newInstance(facadeProvider.get());
  }

  public static BottomMenuAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new BottomMenuAnalytics(facade);
  }
}
