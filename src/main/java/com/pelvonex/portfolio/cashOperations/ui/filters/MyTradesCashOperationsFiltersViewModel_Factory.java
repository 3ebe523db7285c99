/*
 * Builds MyTradesCashOperationsFiltersViewModel from six providers. Each get() fetches a logger, a
 * dispatcher provider, the temporary-filters use case, a string formatter, an analytics object and
 * a source-to-string mapper, in that order, and passes them through newInstance to the
 * constructor. It takes the same inputs as the all-filters factory, and nothing is cached, so
 * every get() returns a new view model.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class MyTradesCashOperationsFiltersViewModel_Factory implements Factory<MyTradesCashOperationsFiltersViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Fetched on every get(), so whether view models share a use case depends on that binding's
   * scope alone.
   */
  private Provider<ICashOperationsTemporaryFiltersUseCase> useCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  private Provider<IMapSourceToString> mapperProvider;

  public MyTradesCashOperationsFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider,
      Provider<IMapSourceToString> mapperProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MyTradesCashOperationsFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider,
      Provider<IMapSourceToString> mapperProvider) {
    return new MyTradesCashOperationsFiltersViewModel_Factory(loggerProvider, dispatcherProvider, useCaseProvider, stringFormatterProvider, analyticsProvider, mapperProvider);
  }

  @Override
  public MyTradesCashOperationsFiltersViewModel get() {
    // Provider calls run left to right, and their order must match the parameters of newInstance
    // and of the constructor.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), useCaseProvider.get(), stringFormatterProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  /**
   * Builds the view model straight from ready objects, with no providers involved.
   */
  public static MyTradesCashOperationsFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ICashOperationsTemporaryFiltersUseCase useCase,
      IStringFormatter stringFormatter, ICashOperationsAnalytics analytics,
      IMapSourceToString mapper) {
    return new MyTradesCashOperationsFiltersViewModel(logger, dispatcherProvider, useCase, stringFormatter, analytics, mapper);
  }
}
