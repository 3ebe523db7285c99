/*
 * Supplies PortfolioAnalytics objects from an analytics tracker facade and an
 * OpenPositionsScreenMapper, the same pair MyTradesAnalytics_Factory uses. get() asks both stored
 * providers for a value on each call, and newInstance passes them to the constructor, facade
 * first.
 */
package com.pelvonex.portfolio.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.portfolio.domain.analytics.OpenPositionsScreenMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PortfolioAnalytics_Factory implements Factory<PortfolioAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<OpenPositionsScreenMapper> mapperProvider;

  public PortfolioAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<OpenPositionsScreenMapper> mapperProvider) {
    this.facadeProvider = facadeProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PortfolioAnalytics get() {
    return newInstance(facadeProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry for callers holding both dependencies; it adds nothing beyond the constructor
   * call.
   */
  public static PortfolioAnalytics newInstance(IAnalyticsTrackerFacade facade,
      OpenPositionsScreenMapper mapper) {
    return new PortfolioAnalytics(facade, mapper);
  }
}
