/*
 * Creates MyTradesCashOperationsViewModel for Dagger and Hilt from eleven providers, with the same
 * types in the same order as CashOperationsViewModel_Factory. Construction leaves the providers
 * untouched. get() resolves each provider once and hands the values through newInstance to the
 * view model's constructor. This view model's binds module places it in the view-model component's
 * map under its class.
 */
package com.pelvonex.portfolio.cashOperations.ui;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.cashOperations.domain.usecase.GetCashOperations;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsFiltersUseCase;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsUpdatesUseCase;
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics;
import com.pelvonex.portfolio.cashOperations.ui.details.ICashOperationDetailsHolder;
import com.pelvonex.portfolio.cashOperations.ui.empty.GetEmptyViewState;
import com.pelvonex.portfolio.cashOperations.ui.holder.ILatestCashOperationsDateHolder;
import com.pelvonex.portfolio.cashOperations.ui.summary.GetSummaryState;
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only this qualifier sets the wiring apart from the all-operations view model. It records that
 * one of the constructor's dependencies is bound under MyTradesFilters, so the component supplies
 * the binding qualified with that name.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTradesCashOperationsViewModel_Factory implements Factory<MyTradesCashOperationsViewModel> {
  // The type here is the same as in CashOperationsViewModel_Factory, and nothing in this class
  // picks a variant; any difference in filter behaviour comes from the bindings the component
  // passes in.
  private final Provider<ICashOperationsFiltersUseCase> filtersUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetEmptyViewState> emptyViewStateProvider;

  private final Provider<GetSummaryState> summaryStateProvider;

  private final Provider<ICashOperationDetailsHolder> detailsHolderProvider;

  private final Provider<ILatestCashOperationsDateHolder> latestDateHolderProvider;

  private final Provider<ICashOperationsUpdatesUseCase> updatesUseCaseProvider;

  private final Provider<ITimeUtils> timeUtilsProvider;

  private final Provider<ICashOperationsAnalytics> analyticsProvider;

  // Holds a Provider of DispatcherProvider; each get() passes along the DispatcherProvider
  // instance it yields.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetCashOperations> operationsProvider;

  // Only stores the providers, so no dependency is built until get() is called and creating the
  // factory itself does no further work.
  public MyTradesCashOperationsViewModel_Factory(
      Provider<ICashOperationsFiltersUseCase> filtersUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<GetEmptyViewState> emptyViewStateProvider,
      Provider<GetSummaryState> summaryStateProvider,
      Provider<ICashOperationDetailsHolder> detailsHolderProvider,
      Provider<ILatestCashOperationsDateHolder> latestDateHolderProvider,
      Provider<ICashOperationsUpdatesUseCase> updatesUseCaseProvider,
      Provider<ITimeUtils> timeUtilsProvider, Provider<ICashOperationsAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetCashOperations> operationsProvider) {
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.emptyViewStateProvider = emptyViewStateProvider;
    this.summaryStateProvider = summaryStateProvider;
    this.detailsHolderProvider = detailsHolderProvider;
    this.latestDateHolderProvider = latestDateHolderProvider;
    this.updatesUseCaseProvider = updatesUseCaseProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.operationsProvider = operationsProvider;
  }

  @Override
  public MyTradesCashOperationsViewModel get() {
    // Reads all eleven providers exactly once per call, in parameter order; two view models
    // created back to back share an object only if a provider returns the same one.
    return newInstance(filtersUseCaseProvider.get(), loggerProvider.get(), emptyViewStateProvider.get(), summaryStateProvider.get(), detailsHolderProvider.get(), latestDateHolderProvider.get(), updatesUseCaseProvider.get(), timeUtilsProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), operationsProvider.get());
  }

  // Lets callers that hold ready instances build the view model without providers; the argument
  // order in the call below must track the constructor's parameter list.
  public static MyTradesCashOperationsViewModel newInstance(
      ICashOperationsFiltersUseCase filtersUseCase, ILogger logger, GetEmptyViewState emptyViewState,
      GetSummaryState summaryState, ICashOperationDetailsHolder detailsHolder,
      ILatestCashOperationsDateHolder latestDateHolder,
      ICashOperationsUpdatesUseCase updatesUseCase, ITimeUtils timeUtils,
      ICashOperationsAnalytics analytics, DispatcherProvider dispatcherProvider,
      GetCashOperations operations) {
    return new MyTradesCashOperationsViewModel(filtersUseCase, logger, emptyViewState, summaryState, detailsHolder, latestDateHolder, updatesUseCase, timeUtils, analytics, dispatcherProvider, operations);
  }
}
