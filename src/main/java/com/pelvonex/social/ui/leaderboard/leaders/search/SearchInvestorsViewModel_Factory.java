/*
 * Builds SearchInvestorsViewModel for Dagger from six providers, one per constructor argument: the
 * search use case, remote configuration and InvestorResultViewMapper, plus the application, logger
 * and schedulers facade. create wires them in, get resolves each provider when called, and
 * newInstance calls the constructor.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.social.domain.usecase.leaderboard.leaders.search.SearchInvestors;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInvestorsViewModel_Factory implements Factory<SearchInvestorsViewModel> {
  private Provider<Application> applicationProvider;

  /**
   * The logger comes before the schedulers facade here, the reverse of the other leaderboard
   * factories; the constructor, create, get and newInstance all follow this order.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<SearchInvestors> investorsProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider;

  private Provider<InvestorResultViewMapper> mapperProvider;

  public SearchInvestorsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<SearchInvestors> investorsProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<InvestorResultViewMapper> mapperProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.investorsProvider = investorsProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order.
   */
  public static SearchInvestorsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<SearchInvestors> investorsProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider,
      Provider<InvestorResultViewMapper> mapperProvider) {
    return new SearchInvestorsViewModel_Factory(applicationProvider, loggerProvider, schedulersFacadeProvider, investorsProvider, remoteConfigurationProvider, mapperProvider);
  }

  @Override
  public SearchInvestorsViewModel get() {
    // Builds one fresh view model per call; a provider that throws stops the call before the
    // constructor runs.
    return newInstance(applicationProvider.get(), loggerProvider.get(), schedulersFacadeProvider.get(), investorsProvider.get(), remoteConfigurationProvider.get(), mapperProvider.get());
  }

  public static SearchInvestorsViewModel newInstance(Application application, ILogger logger,
      ISchedulersFacade schedulersFacade, SearchInvestors investors,
      IRemoteConfigurationUseCase remoteConfiguration, InvestorResultViewMapper mapper) {
    // The constructor must take application, logger, schedulers facade, search use case, remote
    // configuration and mapper, in that order.
    return new SearchInvestorsViewModel(application, logger, schedulersFacade, investors, remoteConfiguration, mapper);
  }
}
