/*
 * Builds MyTradesCashOperationsTypeFiltersViewModel instances from six provider fields of the same
 * types the all-filters factory uses. get draws one value from each provider, in constructor
 * order, and passes them to newInstance, which calls the view model's constructor directly.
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
 * Records the MyTradesFilters qualifier. This is what gives this view model its own qualified
 * dependency while it shares every dependency type with the all-filters view model.
 */
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTradesCashOperationsTypeFiltersViewModel_Factory implements Factory<MyTradesCashOperationsTypeFiltersViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ICashOperationsTemporaryFiltersUseCase> temporaryFiltersUseCaseProvider;

  private Provider<MapToCashOperationTypeState> mapperProvider;

  private Provider<GetTypeFiltersEmptyViewState> emptyViewStateProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  @Override
  public MyTradesCashOperationsTypeFiltersViewModel get() {
    // Each call yields a new view model, and the factory keeps nothing from earlier calls.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), temporaryFiltersUseCaseProvider.get(), mapperProvider.get(), emptyViewStateProvider.get(), analyticsProvider.get());
  }

  // Usable on its own when the dependencies are already at hand; it reads no provider fields.
  public static MyTradesCashOperationsTypeFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      ICashOperationsTemporaryFiltersUseCase temporaryFiltersUseCase,
      MapToCashOperationTypeState mapper, GetTypeFiltersEmptyViewState emptyViewState,
      ICashOperationsAnalytics analytics) {
    return new MyTradesCashOperationsTypeFiltersViewModel(logger, dispatcherProvider, temporaryFiltersUseCase, mapper, emptyViewState, analytics);
  }
}
