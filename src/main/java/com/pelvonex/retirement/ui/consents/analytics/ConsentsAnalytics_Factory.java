/*
 * Builds ConsentsAnalytics from an analytics tracker facade, the retirement account type use case
 * and a logger, the same three dependencies in the same order as
 * ChooseStartOptionAnalytics_Factory. Each get() fetches a fresh value from every provider, and
 * newInstance constructs one directly from supplied objects.
 */
package com.pelvonex.retirement.ui.consents.analytics;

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
public final class ConsentsAnalytics_Factory implements Factory<ConsentsAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<ILogger> loggerProvider;

  public ConsentsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.typeProvider = typeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsentsAnalytics get() {
    // Nothing is cached here; whether the facade or logger is reused across instances depends only
    // on how the providers are bound.
    return newInstance(facadeProvider.get(), typeProvider.get(), loggerProvider.get());
  }

  public static ConsentsAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetRetirementAccountType type, ILogger logger) {
    return new ConsentsAnalytics(facade, type, logger);
  }
}
