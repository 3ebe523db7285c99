/*
 * Builds CashOperationsTypeFiltersViewModel instances for dependency injection from six providers
 * held as fields. The constructor or create stores the providers. Each get call asks every
 * provider for a value, in the view model's constructor order, and hands the values to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * when the dependencies are already in hand.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics;
import com.pelvonex.portfolio.cashOperations.ui.empty.GetTypeFiltersEmptyViewState;
import com.pelvonex.portfolio.cashOperations.ui.filters.types.mapper.MapToCashOperationTypeState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the AllFilters qualifier on the injected dependencies. The MyTrades factory records
 * MyTradesFilters over the same six dependency types, and these qualifiers are what keep the two
 * bindings apart.
 */
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashOperationsTypeFiltersViewModel_Factory implements Factory<CashOperationsTypeFiltersViewModel> {
  // Every provider field is read again on each get call, so a provider that returns new objects
  // gives each view model its own dependency.
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider;

  private Provider<MapToCashOperationTypeState> mapperProvider;

  private Provider<GetTypeFiltersEmptyViewState> emptyViewStateProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  public CashOperationsTypeFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<MapToCashOperationTypeState> mapperProvider,
      Provider<GetTypeFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    // Only stores the providers and requests nothing from them, so no dependency is built until
    // get runs.
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.temporaryFiltersUseCaseProvider = temporaryFiltersUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.emptyViewStateProvider = emptyViewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashOperationsTypeFiltersViewModel get() {
    // Calls the providers left to right, logger first and analytics last. It returns a new view
    // model on every call and keeps no reference to what it built.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), temporaryFiltersUseCaseProvider.get(), mapperProvider.get(), emptyViewStateProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor; it returns a new factory over the same six providers.
  public static CashOperationsTypeFiltersViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider,
      Provider<MapToCashOperationTypeState> mapperProvider,
      Provider<GetTypeFiltersEmptyViewState> emptyViewStateProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider) {
    return new CashOperationsTypeFiltersViewModel_Factory(loggerProvider, dispatcherProviderProvider, temporaryFiltersUseCaseProvider, mapperProvider, emptyViewStateProvider, analyticsProvider);
  }

  // Uses no provider fields. The arguments go straight to the constructor by position, so they
  // must keep this order.
  public static CashOperationsTypeFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ICashOperationsTemporaryFiltersUseCase temporaryFiltersUseCase,
      MapToCashOperationTypeState mapper, GetTypeFiltersEmptyViewState emptyViewState,
      ICashOperationsAnalytics analytics) {
    return new CashOperationsTypeFiltersViewModel(logger, dispatcherProvider, temporaryFiltersUseCase, mapper, emptyViewState, analytics);
  }
}
