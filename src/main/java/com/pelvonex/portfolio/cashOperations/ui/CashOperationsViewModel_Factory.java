/*
 * Creates CashOperationsViewModel for Dagger and Hilt from eleven providers of use cases, state
 * builders, holders and utilities. The constructor only stores the providers, and nothing is
 * resolved until get(). get() reads every provider once and passes the results through newInstance
 * to the view model's constructor. The binds module for this view model puts it into the
 * view-model component's map under its class.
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
 * The AllFilters qualifier recorded here marks one of the view model's dependencies as qualified.
 * MyTradesCashOperationsViewModel_Factory takes the same types in the same order and differs only
 * by naming MyTradesFilters, so the component's qualified bindings decide what each view model
 * receives.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashOperationsViewModel_Factory implements Factory<CashOperationsViewModel> {
  private final Provider<ICashOperationsFiltersUseCase> filtersUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetEmptyViewState> emptyViewStateProvider;

  private final Provider<GetSummaryState> summaryStateProvider;

  private final Provider<ICashOperationDetailsHolder> detailsHolderProvider;

  private final Provider<ILatestCashOperationsDateHolder> latestDateHolderProvider;

  private final Provider<ICashOperationsUpdatesUseCase> updatesUseCaseProvider;

  private final Provider<ITimeUtils> timeUtilsProvider;

  private final Provider<ICashOperationsAnalytics> analyticsProvider;

  // This is a provider of the DispatcherProvider type, not a dispatcher itself; the view model
  // receives whichever DispatcherProvider instance get() resolves.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetCashOperations> operationsProvider;

  // Because the providers are stored without being called, their dependencies stay unbuilt until a
  // view model is actually requested.
  public CashOperationsViewModel_Factory(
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
  public CashOperationsViewModel get() {
    // Each of the eleven providers is read exactly once per call, in the constructor's parameter
    // order, so every new view model gets whatever fresh or shared instances those providers
    // return at that moment.
    return newInstance(filtersUseCaseProvider.get(), loggerProvider.get(), emptyViewStateProvider.get(), summaryStateProvider.get(), detailsHolderProvider.get(), latestDateHolderProvider.get(), updatesUseCaseProvider.get(), timeUtilsProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), operationsProvider.get());
  }

  // Static, so the view model can be created from ready instances without any providers. All
  // eleven parameters have distinct declared types, and their order must track the constructor's
  // parameter list.
  public static CashOperationsViewModel newInstance(ICashOperationsFiltersUseCase filtersUseCase,
      ILogger logger, GetEmptyViewState emptyViewState, GetSummaryState summaryState,
      ICashOperationDetailsHolder detailsHolder,
      ILatestCashOperationsDateHolder latestDateHolder,
      ICashOperationsUpdatesUseCase updatesUseCase, ITimeUtils timeUtils,
      ICashOperationsAnalytics analytics, DispatcherProvider dispatcherProvider,
      GetCashOperations operations) {
    return new CashOperationsViewModel(filtersUseCase, logger, emptyViewState, summaryState, detailsHolder, latestDateHolder, updatesUseCase, timeUtils, analytics, dispatcherProvider, operations);
  }
}
