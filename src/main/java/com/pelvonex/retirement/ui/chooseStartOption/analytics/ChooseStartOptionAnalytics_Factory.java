/*
 * Builds ChooseStartOptionAnalytics instances for dependency injection. On each get() it pulls one
 * value from each of its three providers and passes them to the constructor in facade,
 * account-type, logger order. The static newInstance lets a caller that already holds the three
 * objects construct one without providers.
 */
package com.pelvonex.retirement.ui.chooseStartOption.analytics;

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
public final class ChooseStartOptionAnalytics_Factory implements Factory<ChooseStartOptionAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetRetirementAccountType> typeProvider;

  private final Provider<ILogger> loggerProvider;

  public ChooseStartOptionAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.typeProvider = typeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChooseStartOptionAnalytics get() {
    // Every call asks each provider again, so whether the facade, use case or logger are shared
    // between instances depends on how the providers are bound, not on this factory.
    return newInstance(facadeProvider.get(), typeProvider.get(), loggerProvider.get());
  }

  public static ChooseStartOptionAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetRetirementAccountType type, ILogger logger) {
    return new ChooseStartOptionAnalytics(facade, type, logger);
  }
}
