/*
 * Builds CalendarFilterViewModel from four dependency providers. get resolves every provider on
 * each call and hands the values to newInstance, which calls the constructor, so whether the
 * repository, schedulers and logger are shared depends on each provider's own scope.
 */
package com.pelvonex.calendar.ui.filter;

import android.app.Application;

import com.pelvonex.calendar.domain.repository.ICalendarRepository;
import com.pelvonex.monitoring.logger.ILogger;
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
    "rawtypes"
})
public final class CalendarFilterViewModel_Factory implements Factory<CalendarFilterViewModel> {
  private Provider<ICalendarRepository> repositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  public CalendarFilterViewModel_Factory(Provider<ICalendarRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CalendarFilterViewModel get() {
    // Asks the providers in constructor order (repository, application, schedulers, logger) and
    // returns a new view model on every call.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  // Builds the view model directly from values already resolved, with no provider involved.
  public static CalendarFilterViewModel newInstance(ICalendarRepository repository,
      Application application, ISchedulersFacade schedulersFacade, ILogger logger) {
    return new CalendarFilterViewModel(repository, application, schedulersFacade, logger);
  }
}
