/*
 * Builds SearchInstrumentsCommunicateViewModel from five providers: Application, scheduler facade,
 * communicate repository, analytics and logger. The constructor or create stores the providers.
 * get pulls one value from each, in that order, and passes them to newInstance, which calls the
 * view model constructor. No scope is recorded, so each get yields a new view model, and any reuse
 * is up to whoever holds the result.
 */
package com.pelvonex.searchlegacy.ui;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInstrumentsCommunicateViewModel_Factory implements Factory<SearchInstrumentsCommunicateViewModel> {
  // Providers are kept rather than values, so dependencies are resolved only when get runs, not
  // when the factory is built.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider;

  private Provider<IAddInstrumentAnalytics> addInstrumentAnalyticsProvider;

  private Provider<ILogger> loggerProvider;

  public SearchInstrumentsCommunicateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider,
      Provider<IAddInstrumentAnalytics> addInstrumentAnalyticsProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.communicateRepositoryProvider = communicateRepositoryProvider;
    this.addInstrumentAnalyticsProvider = addInstrumentAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SearchInstrumentsCommunicateViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider,
      Provider<IAddInstrumentAnalytics> addInstrumentAnalyticsProvider,
      Provider<ILogger> loggerProvider) {
    return new SearchInstrumentsCommunicateViewModel_Factory(applicationProvider, schedulersFacadeProvider, communicateRepositoryProvider, addInstrumentAnalyticsProvider, loggerProvider);
  }

  @Override
  public SearchInstrumentsCommunicateViewModel get() {
    // Example of the ordering: if the repository provider throws, the analytics and logger
    // providers are never called and no view model is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), communicateRepositoryProvider.get(), addInstrumentAnalyticsProvider.get(), loggerProvider.get());
  }

  // Static path for a caller that already holds the dependencies; the arguments pass unchanged to
  // the constructor.
  public static SearchInstrumentsCommunicateViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade,
      ISearchInstrumentCommunicateRepository communicateRepository,
      IAddInstrumentAnalytics addInstrumentAnalytics, ILogger logger) {
    return new SearchInstrumentsCommunicateViewModel(application, schedulersFacade, communicateRepository, addInstrumentAnalytics, logger);
  }
}
