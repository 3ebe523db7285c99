/*
 * Dagger factory for NewCashOperationsFilterViewModel. It takes eleven providers, either through
 * the constructor or through the static create method, and keeps them for its lifetime. Each get()
 * asks every provider for one value and forwards the eleven values to newInstance, which calls the
 * view model's constructor, so each call produces a new view model. The inputs fall into three
 * groups: application, schedulers and logger; date, instrument and type filter use cases with a
 * date-range use case and mapper; and repositories of accepted date ranges, types and instruments.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedDateRangeRepository;
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedInstrumentsRepository;
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedTypesRepository;
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsDateFilterUseCase;
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsInstrumentFilterUseCase;
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsTypeFilterUseCase;
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IGetDateRangeUseCase;
import com.pelvonex.portfolio.ui.history.legacy.filters.MapFilterDateToDateRange;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCashOperationsFilterViewModel_Factory implements Factory<NewCashOperationsFilterViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * One of three date-related inputs, beside the filter-date mapper and the date-range use case
   * below.
   */
  private Provider<ICashOperationsDateFilterUseCase> dateFilterUseCaseProvider;

  private Provider<MapFilterDateToDateRange> mapFilterDateToDateRangeProvider;

  private Provider<IGetDateRangeUseCase> getDateRangeUseCaseProvider;

  private Provider<ICashOperationsInstrumentFilterUseCase> instrumentFilterUseCaseProvider;

  private Provider<ICashOperationsTypeFilterUseCase> typeFilterUseCaseProvider;

  /**
   * The three accepted-value repositories come last, in the order date range, types, instruments,
   * matching the constructor, create and newInstance.
   */
  private Provider<IAcceptedDateRangeRepository> acceptedDateRangeRepositoryProvider;

  private Provider<IAcceptedTypesRepository> acceptedTypesRepositoryProvider;

  private Provider<IAcceptedInstrumentsRepository> acceptedInstrumentsRepositoryProvider;

  /**
   * Stores each provider unchanged; no provider is called here, so no dependency is created until
   * get().
   */
  public NewCashOperationsFilterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ICashOperationsDateFilterUseCase> dateFilterUseCaseProvider,
      Provider<MapFilterDateToDateRange> mapFilterDateToDateRangeProvider,
      Provider<IGetDateRangeUseCase> getDateRangeUseCaseProvider,
      Provider<ICashOperationsInstrumentFilterUseCase> instrumentFilterUseCaseProvider,
      Provider<ICashOperationsTypeFilterUseCase> typeFilterUseCaseProvider,
      Provider<IAcceptedDateRangeRepository> acceptedDateRangeRepositoryProvider,
      Provider<IAcceptedTypesRepository> acceptedTypesRepositoryProvider,
      Provider<IAcceptedInstrumentsRepository> acceptedInstrumentsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.dateFilterUseCaseProvider = dateFilterUseCaseProvider;
    this.mapFilterDateToDateRangeProvider = mapFilterDateToDateRangeProvider;
    this.getDateRangeUseCaseProvider = getDateRangeUseCaseProvider;
    this.instrumentFilterUseCaseProvider = instrumentFilterUseCaseProvider;
    this.typeFilterUseCaseProvider = typeFilterUseCaseProvider;
    this.acceptedDateRangeRepositoryProvider = acceptedDateRangeRepositoryProvider;
    this.acceptedTypesRepositoryProvider = acceptedTypesRepositoryProvider;
    this.acceptedInstrumentsRepositoryProvider = acceptedInstrumentsRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor with parameters in the same order; it only forwards them,
   * so both routes give an identical factory.
   */
  public static NewCashOperationsFilterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<ICashOperationsDateFilterUseCase> dateFilterUseCaseProvider,
      Provider<MapFilterDateToDateRange> mapFilterDateToDateRangeProvider,
      Provider<IGetDateRangeUseCase> getDateRangeUseCaseProvider,
      Provider<ICashOperationsInstrumentFilterUseCase> instrumentFilterUseCaseProvider,
      Provider<ICashOperationsTypeFilterUseCase> typeFilterUseCaseProvider,
      Provider<IAcceptedDateRangeRepository> acceptedDateRangeRepositoryProvider,
      Provider<IAcceptedTypesRepository> acceptedTypesRepositoryProvider,
      Provider<IAcceptedInstrumentsRepository> acceptedInstrumentsRepositoryProvider) {
    return new NewCashOperationsFilterViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, dateFilterUseCaseProvider, mapFilterDateToDateRangeProvider, getDateRangeUseCaseProvider, instrumentFilterUseCaseProvider, typeFilterUseCaseProvider, acceptedDateRangeRepositoryProvider, acceptedTypesRepositoryProvider, acceptedInstrumentsRepositoryProvider);
  }

  @Override
  public NewCashOperationsFilterViewModel get() {
    // Providers are queried left to right on every call; an unscoped provider gives each view
    // model its own object, while a scoped one returns the shared instance.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), dateFilterUseCaseProvider.get(), mapFilterDateToDateRangeProvider.get(), getDateRangeUseCaseProvider.get(), instrumentFilterUseCaseProvider.get(), typeFilterUseCaseProvider.get(), acceptedDateRangeRepositoryProvider.get(), acceptedTypesRepositoryProvider.get(), acceptedInstrumentsRepositoryProvider.get());
  }

  /**
   * Static, so a caller holding ready values can build the view model without any providers; get()
   * also goes through it.
   */
  public static NewCashOperationsFilterViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      ICashOperationsDateFilterUseCase dateFilterUseCase,
      MapFilterDateToDateRange mapFilterDateToDateRange, IGetDateRangeUseCase getDateRangeUseCase,
      ICashOperationsInstrumentFilterUseCase instrumentFilterUseCase,
      ICashOperationsTypeFilterUseCase typeFilterUseCase,
      IAcceptedDateRangeRepository acceptedDateRangeRepository,
      IAcceptedTypesRepository acceptedTypesRepository,
      IAcceptedInstrumentsRepository acceptedInstrumentsRepository) {
    // The eleven arguments pass straight through in parameter order, with no checks here, so a
    // null argument reaches the view model's constructor as is.
    return new NewCashOperationsFilterViewModel(application, schedulersFacade, logger, dateFilterUseCase, mapFilterDateToDateRange, getDateRangeUseCase, instrumentFilterUseCase, typeFilterUseCase, acceptedDateRangeRepository, acceptedTypesRepository, acceptedInstrumentsRepository);
  }
}
