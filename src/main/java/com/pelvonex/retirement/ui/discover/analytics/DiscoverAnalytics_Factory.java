/*
 * Supplies DiscoverAnalytics instances. The constructor stores three providers. Each get call
 * resolves the tracker facade, the account-type use case and the logger, then hands them in that
 * order to newInstance, which calls the constructor. Callers that already hold the dependencies
 * can call newInstance directly.
 */
package com.pelvonex.retirement.ui.discover.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;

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
public final class DiscoverAnalytics_Factory implements Factory<DiscoverAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<ILogger> loggerProvider;

  public DiscoverAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.typeProvider = typeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DiscoverAnalytics get() {
    // Each call creates a new DiscoverAnalytics and fetches fresh values from all three providers.
    return newInstance(facadeProvider.get(), typeProvider.get(), loggerProvider.get());
  }

  public static DiscoverAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetRetirementAccountType type, ILogger logger) {
    return new DiscoverAnalytics(facade, type, logger);
  }
}
