/*
 * Builds SearchBarViewModel instances from six dependency providers. The constructor or the static
 * create stores the providers as given. Each get() pulls one value from every provider and passes
 * them to newSearchBarViewModel, which calls the view model's constructor directly. Because the
 * fields are raw Provider, get() casts each value back to its expected type, and a wrongly wired
 * provider surfaces as a ClassCastException there.
 */
package com.pelvonex.searchlegacy.ui.searchbar;

import android.app.Application;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchBarViewModel_Factory implements Factory<SearchBarViewModel> {
  private Provider application;

  private Provider logger;

  private Provider schedulersFacade;

  private Provider repository;

  private Provider backButtonAnalytics;

  private Provider analytics;

  public SearchBarViewModel_Factory(Provider<Application> application, Provider<ILogger> logger, Provider<ISchedulersFacade> schedulersFacade, Provider<ISearchInstrumentCommunicateRepository> repository, Provider<IBackButtonAnalytics> backButtonAnalytics, Provider<IAddInstrumentAnalytics> analytics) {
    this.application = application;
    this.logger = logger;
    this.schedulersFacade = schedulersFacade;
    this.repository = repository;
    this.backButtonAnalytics = backButtonAnalytics;
    this.analytics = analytics;
  }

  public static SearchBarViewModel_Factory create(Provider<Application> application, Provider<ILogger> logger, Provider<ISchedulersFacade> schedulersFacade, Provider<ISearchInstrumentCommunicateRepository> repository, Provider<IBackButtonAnalytics> backButtonAnalytics, Provider<IAddInstrumentAnalytics> analytics) {
    return new SearchBarViewModel_Factory(application, logger, schedulersFacade, repository, backButtonAnalytics, analytics);
  }

  @Override
  public SearchBarViewModel get() {
    // Reorders the values: the factory receives application, logger, schedulers, repository,
    // back-button analytics, analytics, but the view model's constructor wants application,
    // schedulers, repository, analytics, back-button analytics, logger. Each call builds a new
    // view model.
    return newSearchBarViewModel((Application) application.get(), (ISchedulersFacade) schedulersFacade.get(), (ISearchInstrumentCommunicateRepository) repository.get(), (IAddInstrumentAnalytics) analytics.get(), (IBackButtonAnalytics) backButtonAnalytics.get(), (ILogger) logger.get());
  }

  /**
   * Static, so a caller that already holds the six values can build a view model without a factory
   * instance.
   */
  public static SearchBarViewModel newSearchBarViewModel(Application application, ISchedulersFacade schedulersFacade, ISearchInstrumentCommunicateRepository repository, IAddInstrumentAnalytics analytics, IBackButtonAnalytics backButtonAnalytics, ILogger logger) {
    return new SearchBarViewModel(application, schedulersFacade, repository, analytics, backButtonAnalytics,logger);
  }
}
