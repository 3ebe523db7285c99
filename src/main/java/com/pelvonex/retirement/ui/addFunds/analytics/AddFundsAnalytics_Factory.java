/*
 * Builds AddFundsAnalytics objects for Dagger. The three Provider fields are set once in the
 * constructor. Each get() call takes a value from every provider and passes them to newInstance,
 * which calls the AddFundsAnalytics constructor.
 */
package com.pelvonex.retirement.ui.addFunds.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddFundsAnalytics_Factory implements Factory<AddFundsAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<ILogger> loggerProvider;

  public AddFundsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.typeProvider = typeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddFundsAnalytics get() {
    // Providers are queried in constructor-parameter order. Whether each call returns a new or a
    // shared object depends on how that binding is scoped.
    return newInstance(facadeProvider.get(), typeProvider.get(), loggerProvider.get());
  }

  public static AddFundsAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetRetirementAccountType type, ILogger logger) {
    return new AddFundsAnalytics(facade, type, logger);
  }
}
