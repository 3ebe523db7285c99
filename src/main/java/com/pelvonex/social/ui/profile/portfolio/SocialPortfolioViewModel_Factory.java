/*
 * Builds SocialPortfolioViewModel objects for one investor. The constructor stores six providers.
 * get takes the investor id and analytics from the caller, pulls one object from each provider and
 * passes everything to newInstance, which calls the view-model constructor. The generated
 * ISocialPortfolioViewModelFactory implementation calls get.
 */
package com.pelvonex.social.ui.profile.portfolio;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.social.domain.usecase.profile.portfolio.GetInvestorPortfolio;
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPortfolioViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<GetInvestorPortfolio> portfolioProvider;

  private Provider<INewOrderNavigation> navigationProvider;

  private Provider<PortfolioElementViewMapper> mapperProvider;

  public SocialPortfolioViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<GetInvestorPortfolio> portfolioProvider,
      Provider<INewOrderNavigation> navigationProvider,
      Provider<PortfolioElementViewMapper> mapperProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.portfolioProvider = portfolioProvider;
    this.navigationProvider = navigationProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Unlike the overview factory, this one puts investorId and analytics first in the argument
   * list, to match this view model's constructor; each provider is queried once per call.
   */
  public SocialPortfolioViewModel get(long investorId, IProfileAnalytics analytics) {
    return newInstance(investorId, analytics, applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), portfolioProvider.get(), navigationProvider.get(), mapperProvider.get());
  }

  /**
   * Static, so a view model can be built from objects already in hand, without any providers.
   */
  public static SocialPortfolioViewModel newInstance(long investorId, IProfileAnalytics analytics,
      Application application, ISchedulersFacade schedulersFacade, ILogger logger,
      GetInvestorPortfolio portfolio, INewOrderNavigation newOrderNavigation,
      PortfolioElementViewMapper portfolioElementViewMapper) {
    return new SocialPortfolioViewModel(investorId, analytics, application, schedulersFacade, logger, portfolio, newOrderNavigation, portfolioElementViewMapper);
  }
}
