/*
 * Builds HeaderViewModel instances where the caller supplies the backTo string and the analytics,
 * application, schedulers facade and logger come from the four stored providers. create pulls a
 * value from each provider on every call, then hands everything to newInstance, whose argument
 * order matches the HeaderViewModel constructor.
 */
package com.pelvonex.architecture.ui.utils.header;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeaderViewModel_Factory {
  private Provider<IBackButtonAnalytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<ILogger> loggerProvider;

  public HeaderViewModel_Factory(Provider<IBackButtonAnalytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<ISchedulersFacade> facadeProvider,
      Provider<ILogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
  }

  public static HeaderViewModel newInstance(IBackButtonAnalytics analytics, String backTo,
      Application application, ISchedulersFacade facade, ILogger logger) {
    return new HeaderViewModel(analytics, backTo, application, facade, logger);
  }

  // Each call reads all four providers again, so whether dependencies are shared between view
  // models depends on how those providers are scoped.
  public HeaderViewModel create(String backTo) {
    return newInstance(analyticsProvider.get(), backTo, applicationProvider.get(), facadeProvider.get(), loggerProvider.get());
  }
}
