/*
 * Supplies MyTradesAnalytics objects built from an analytics tracker facade and an
 * OpenPositionsScreenMapper. get() reads both stored providers on each call, facade first, and
 * newInstance passes them to the constructor in that order. PortfolioAnalytics_Factory takes the
 * same two dependency types in the same order.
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
public final class MyTradesAnalytics_Factory implements Factory<MyTradesAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<OpenPositionsScreenMapper> mapperProvider;

  public MyTradesAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<OpenPositionsScreenMapper> mapperProvider) {
    this.facadeProvider = facadeProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyTradesAnalytics get() {
    return newInstance(facadeProvider.get(), mapperProvider.get());
  }

  public static MyTradesAnalytics newInstance(IAnalyticsTrackerFacade facade,
      OpenPositionsScreenMapper mapper) {
    return new MyTradesAnalytics(facade, mapper);
  }
}
