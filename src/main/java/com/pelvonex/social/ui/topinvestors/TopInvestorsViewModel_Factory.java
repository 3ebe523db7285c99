/*
 * Dagger factory for TopInvestorsViewModel. It holds one provider per constructor dependency
 * (application, schedulers, logger, the GetTopInvestors use case, analytics and the view mapper).
 * get resolves all six and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so each get returns a new view model.
 */
package com.pelvonex.social.ui.topinvestors;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.topinvestors.GetTopInvestors;
import com.pelvonex.social.ui.topinvestors.analytics.ITopInvestorsAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopInvestorsViewModel_Factory implements Factory<TopInvestorsViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetTopInvestors> investorsProvider;

  private Provider<ITopInvestorsAnalytics> analyticsProvider;

  private Provider<ITopInvestorViewMapper> mapperProvider;

  public TopInvestorsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetTopInvestors> investorsProvider,
      Provider<ITopInvestorsAnalytics> analyticsProvider,
      Provider<ITopInvestorViewMapper> mapperProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.investorsProvider = investorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The argument order must match the TopInvestorsViewModel constructor; several of the types
   * differ, so swapping two arguments would not compile.
   */
  public static TopInvestorsViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, GetTopInvestors investors,
      ITopInvestorsAnalytics analytics, ITopInvestorViewMapper mapper) {
    return new TopInvestorsViewModel(application, schedulersFacade, logger, investors, analytics, mapper);
  }

  @Override
  public TopInvestorsViewModel get() {
    // Each provider is queried on every call, in constructor order, so what each dependency
    // returns depends on how its own provider is scoped.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), investorsProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }
}
