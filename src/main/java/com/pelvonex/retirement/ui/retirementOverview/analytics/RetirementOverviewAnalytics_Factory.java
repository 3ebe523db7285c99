/*
 * Builds RetirementOverviewAnalytics objects from three providers: an analytics tracker facade, an
 * account-type use case and a logger. The providers are stored once at construction. Each get call
 * asks every provider for a fresh value and passes the three to newInstance, which is the one
 * place in this class that calls the constructor.
 */
package com.pelvonex.retirement.ui.retirementOverview.analytics;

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
public final class RetirementOverviewAnalytics_Factory implements Factory<RetirementOverviewAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<ILogger> loggerProvider;

  public RetirementOverviewAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.typeProvider = typeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RetirementOverviewAnalytics get() {
    return newInstance(facadeProvider.get(), typeProvider.get(), loggerProvider.get());
  }

  /**
   * Static path that skips the providers, so a caller already holding the three instances can
   * build the object directly; the arguments reach the constructor in the same order as the
   * provider fields.
   */
  public static RetirementOverviewAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetRetirementAccountType type, ILogger logger) {
    return new RetirementOverviewAnalytics(facade, type, logger);
  }
}
