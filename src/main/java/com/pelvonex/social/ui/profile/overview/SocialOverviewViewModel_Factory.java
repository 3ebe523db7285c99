/*
 * Builds SocialOverviewViewModel objects for one investor. The constructor stores five providers.
 * get combines one object from each provider with the investor id and analytics given by the
 * caller, and passes them all to newInstance. The generated ISocialOverviewViewModelFactory
 * implementation forwards its create calls to get.
 */
package com.pelvonex.social.ui.profile.overview;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.overview.GetInvestorOverview;
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialOverviewViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetInvestorOverview> investorOverviewProvider;

  private Provider<IInstrumentLogoUseCase> logoUseCaseProvider;

  public SocialOverviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetInvestorOverview> investorOverviewProvider,
      Provider<IInstrumentLogoUseCase> logoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.investorOverviewProvider = investorOverviewProvider;
    this.logoUseCaseProvider = logoUseCaseProvider;
  }

  /**
   * investorId and analytics come from the caller, not from the graph, so each call can target a
   * different investor; every provider is queried once per call.
   */
  public SocialOverviewViewModel get(long investorId, IProfileAnalytics analytics) {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), investorOverviewProvider.get(), logoUseCaseProvider.get(), investorId, analytics);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order, with investorId and analytics
   * last.
   */
  public static SocialOverviewViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, GetInvestorOverview investorOverview,
      IInstrumentLogoUseCase logoUseCase, long investorId, IProfileAnalytics analytics) {
    return new SocialOverviewViewModel(application, schedulersFacade, logger, investorOverview, logoUseCase, investorId, analytics);
  }
}
