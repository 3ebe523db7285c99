/*
 * Builds CalendarDetailsViewModel for Dagger from eight dependency providers. The providers are
 * stored at construction, either directly or through the static create method. Each call to get
 * pulls one value from every provider and passes them to newInstance, which calls the view model's
 * constructor. Because get asks the providers afresh on every call, whether dependencies are
 * shared between view models depends on how each provider is scoped, not on this factory.
 */
package com.pelvonex.calendar.ui.details;

import android.app.Application;

import com.pelvonex.calendar.domain.repository.ICalendarRepository;
import com.pelvonex.calendar.domain.usecase.ICalendarUseCase;
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.android.ILocaleProvider;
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
public final class CalendarDetailsViewModel_Factory implements Factory<CalendarDetailsViewModel> {
  // The eight providers are read only inside get, so none is asked for a value until a view model
  // is actually built.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ICalendarUseCase> calendarUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ICalendarRepository> calendarRepositoryProvider;

  private Provider<ICalendarAnalytics> calendarAnalyticsProvider;

  private Provider<ILocaleProvider> localeProviderProvider;

  private Provider<ILogger> loggerProvider;

  public CalendarDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ICalendarRepository> calendarRepositoryProvider,
      Provider<ICalendarAnalytics> calendarAnalyticsProvider,
      Provider<ILocaleProvider> localeProviderProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.calendarAnalyticsProvider = calendarAnalyticsProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static equivalent of the constructor; it takes the providers in the same order.
  public static CalendarDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ICalendarRepository> calendarRepositoryProvider,
      Provider<ICalendarAnalytics> calendarAnalyticsProvider,
      Provider<ILocaleProvider> localeProviderProvider, Provider<ILogger> loggerProvider) {
    return new CalendarDetailsViewModel_Factory(applicationProvider, schedulersFacadeProvider, calendarUseCaseProvider, stringFormatterProvider, calendarRepositoryProvider, calendarAnalyticsProvider, localeProviderProvider, loggerProvider);
  }

  // Resolves all eight providers in declaration order on each call and returns a new view model
  // each time; if any provider throws, no view model is built.
  @Override
  public CalendarDetailsViewModel get() {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), calendarUseCaseProvider.get(), stringFormatterProvider.get(), calendarRepositoryProvider.get(), calendarAnalyticsProvider.get(), localeProviderProvider.get(), loggerProvider.get());
  }

  // Creates the view model from values already resolved, without touching any provider, so a
  // caller holding the dependencies can build one directly.
  public static CalendarDetailsViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ICalendarUseCase calendarUseCase,
      IStringFormatter stringFormatter, ICalendarRepository calendarRepository,
      ICalendarAnalytics calendarAnalytics, ILocaleProvider localeProvider, ILogger logger) {
    return new CalendarDetailsViewModel(application, schedulersFacade, calendarUseCase, stringFormatter, calendarRepository, calendarAnalytics, localeProvider, logger);
  }
}
