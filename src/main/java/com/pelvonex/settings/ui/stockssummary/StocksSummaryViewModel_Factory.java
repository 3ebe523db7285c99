/*
 * Builds StocksSummaryViewModel from five dependencies. The factory keeps one provider per
 * constructor parameter. get asks each once, in constructor order, and newInstance calls the
 * constructor with them. No instance is cached, so every get returns a new view model.
 */
package com.pelvonex.settings.ui.stockssummary;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.settings.domain.usecase.stockssummary.IStocksSummaryUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StocksSummaryViewModel_Factory implements Factory<StocksSummaryViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IStocksSummaryUseCase> stocksSummaryUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so construction cannot fail because
   * a dependency is unavailable.
   */
  public StocksSummaryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStocksSummaryUseCase> stocksSummaryUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.stocksSummaryUseCaseProvider = stocksSummaryUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static StocksSummaryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStocksSummaryUseCase> stocksSummaryUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider, Provider<ILogger> loggerProvider) {
    return new StocksSummaryViewModel_Factory(applicationProvider, schedulersFacadeProvider, stocksSummaryUseCaseProvider, stringFormatterProvider, loggerProvider);
  }

  @Override
  public StocksSummaryViewModel get() {
    // Arguments are evaluated left to right, so applicationProvider is queried first and
    // loggerProvider last; a throwing provider stops the build before later ones run.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), stocksSummaryUseCaseProvider.get(), stringFormatterProvider.get(), loggerProvider.get());
  }

  /**
   * The values go to the constructor by position; the two Provider-typed lists and this call must
   * follow the same order as StocksSummaryViewModel's constructor.
   */
  public static StocksSummaryViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, IStocksSummaryUseCase stocksSummaryUseCase,
      IStringFormatter stringFormatter, ILogger logger) {
    return new StocksSummaryViewModel(application, schedulersFacade, stocksSummaryUseCase, stringFormatter, logger);
  }
}
