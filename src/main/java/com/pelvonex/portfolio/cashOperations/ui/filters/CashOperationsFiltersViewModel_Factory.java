/*
 * Builds CashOperationsFiltersViewModel from six providers. On each get() it fetches a logger, a
 * dispatcher provider, the temporary-filters use case, a string formatter, an analytics object and
 * a source-to-string mapper, in that order, and passes them through newInstance to the
 * constructor. Nothing is cached, so each get() builds a new view model.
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
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class CashOperationsFiltersViewModel_Factory implements Factory<CashOperationsFiltersViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Called on each get(), so whether successive view models share one use case depends on that
   * binding's scope, not on this factory.
   */
  private Provider<ICashOperationsTemporaryFiltersUseCase> useCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ICashOperationsAnalytics> analyticsProvider;

  private Provider<IMapSourceToString> mapperProvider;

  public CashOperationsFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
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

  public static CashOperationsFiltersViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashOperationsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<ICashOperationsAnalytics> analyticsProvider,
      Provider<IMapSourceToString> mapperProvider) {
    return new CashOperationsFiltersViewModel_Factory(loggerProvider, dispatcherProvider, useCaseProvider, stringFormatterProvider, analyticsProvider, mapperProvider);
  }

  @Override
  public CashOperationsFiltersViewModel get() {
    // Provider calls run left to right, and their order must match the parameters of newInstance
    // and of the constructor.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), useCaseProvider.get(), stringFormatterProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  public static CashOperationsFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ICashOperationsTemporaryFiltersUseCase useCase,
      IStringFormatter stringFormatter, ICashOperationsAnalytics analytics,
      IMapSourceToString mapper) {
    return new CashOperationsFiltersViewModel(logger, dispatcherProvider, useCase, stringFormatter, analytics, mapper);
  }
}
