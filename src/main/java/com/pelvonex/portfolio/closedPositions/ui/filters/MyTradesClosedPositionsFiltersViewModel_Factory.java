/*
 * Creates MyTradesClosedPositionsFiltersViewModel instances. The six stored providers are resolved
 * on each get() and passed to newInstance, which invokes the view model's constructor, so every
 * call yields a fresh view model. The QualifierMetadata entry names the MyTradesFilters qualifier
 * used by the view model's injected constructor. The dependency types and their order are the same
 * as in ClosedPositionsFiltersViewModel_Factory; this factory differs in that qualifier and in the
 * type it produces.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics;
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
public final class MyTradesClosedPositionsFiltersViewModel_Factory implements Factory<MyTradesClosedPositionsFiltersViewModel> {
  /**
   * The providers are assigned once in the constructor and are not null-checked. A null one
   * surfaces only when get() calls it.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IClosedPositionsTemporaryFiltersUseCase> useCaseProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<IMapSourceToString> mapperProvider;

  private Provider<IClosedPositionsAnalytics> analyticsProvider;

  public MyTradesClosedPositionsFiltersViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IStringFormatter> formatterProvider, Provider<IMapSourceToString> mapperProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.formatterProvider = formatterProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MyTradesClosedPositionsFiltersViewModel_Factory create(
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionsTemporaryFiltersUseCase> useCaseProvider,
      Provider<IStringFormatter> formatterProvider, Provider<IMapSourceToString> mapperProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    return new MyTradesClosedPositionsFiltersViewModel_Factory(loggerProvider, dispatcherProvider, useCaseProvider, formatterProvider, mapperProvider, analyticsProvider);
  }

  @Override
  public MyTradesClosedPositionsFiltersViewModel get() {
    // The provider calls run in parameter order, one per get(). If any provider throws, the rest
    // are skipped and nothing is constructed.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), useCaseProvider.get(), formatterProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  /**
   * The arguments pass straight through by position, so any change to the view model's constructor
   * must be mirrored here and in get(). The dispatcherProvider parameter is the DispatcherProvider
   * itself, not a javax.inject Provider.
   */
  public static MyTradesClosedPositionsFiltersViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IClosedPositionsTemporaryFiltersUseCase useCase,
      IStringFormatter formatter, IMapSourceToString mapper,
      IClosedPositionsAnalytics analytics) {
    return new MyTradesClosedPositionsFiltersViewModel(logger, dispatcherProvider, useCase, formatter, mapper, analytics);
  }
}
