/*
 * Builds WebAnalyticsUseCase for Dagger around a single analytics tracker facade: get() reads the
 * facade from its provider and newInstance wraps it in a new use case.
 */
package com.pelvonex.webview.domain.webAnalytics;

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
    "KotlinInternalInJava"
})
public final class WebAnalyticsUseCase_Factory implements Factory<WebAnalyticsUseCase> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public WebAnalyticsUseCase get() {
    return newInstance(facadeProvider.get());
  }

  // Lets callers build the use case directly from a facade they already hold, bypassing the
  // provider.
  public static WebAnalyticsUseCase newInstance(IAnalyticsTrackerFacade facade) {
    return new WebAnalyticsUseCase(facade);
  }
}
