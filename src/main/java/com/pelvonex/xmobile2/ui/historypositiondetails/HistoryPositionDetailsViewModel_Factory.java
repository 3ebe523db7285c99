/*
 * Builds HistoryPositionDetailsViewModel instances. It holds one Provider per constructor
 * dependency, and each get() call pulls a value from all eight and passes them on through
 * newInstance. create is the static way to build the factory, and newInstance can be called
 * directly when the dependencies are already at hand. Nothing is cached here, so each get() yields
 * a new view model; whether the dependencies themselves are shared depends on how each provider is
 * bound.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails;

import android.app.Application;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionDetailsViewModel_Factory implements Factory<HistoryPositionDetailsViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are resolved at each get(), not when
   * the factory is built.
   */
  private Provider<Application> applicationProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IHistoryPositionsRepository> repositoryProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IBackButtonAnalytics> analyticsProvider;

  private Provider<ITradeOriginTranslationUseCase> tradeOriginUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Stores the eight providers as given, with no null checks. A null provider only shows up later,
   * as a NullPointerException inside get().
   */
  public HistoryPositionDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IHistoryPositionsRepository> repositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IBackButtonAnalytics> analyticsProvider,
      Provider<ITradeOriginTranslationUseCase> tradeOriginUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.tradeOriginUseCaseProvider = tradeOriginUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it only forwards and adds
   * no checks or caching.
   */
  public static HistoryPositionDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IHistoryPositionsRepository> repositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IBackButtonAnalytics> analyticsProvider,
      Provider<ITradeOriginTranslationUseCase> tradeOriginUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    return new HistoryPositionDetailsViewModel_Factory(applicationProvider, loginDataUseCaseProvider, repositoryProvider, schedulersFacadeProvider, stringFormatterProvider, analyticsProvider, tradeOriginUseCaseProvider, loggerProvider);
  }

  @Override
  public HistoryPositionDetailsViewModel get() {
    // Calls each provider's get() left to right, from application to logger. If any one throws,
    // construction stops and the remaining providers are not asked.
    return newInstance(applicationProvider.get(), loginDataUseCaseProvider.get(), repositoryProvider.get(), schedulersFacadeProvider.get(), stringFormatterProvider.get(), analyticsProvider.get(), tradeOriginUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Passes its arguments straight to the HistoryPositionDetailsViewModel constructor in the same
   * order. If that constructor's dependencies change, this method, get(), create, the constructor
   * and the fields must change together.
   */
  public static HistoryPositionDetailsViewModel newInstance(Application application,
      ILoginDataUseCase loginDataUseCase, IHistoryPositionsRepository repository,
      ISchedulersFacade schedulersFacade, IStringFormatter stringFormatter,
      IBackButtonAnalytics analytics, ITradeOriginTranslationUseCase tradeOriginUseCase,
      ILogger logger) {
    return new HistoryPositionDetailsViewModel(application, loginDataUseCase, repository, schedulersFacade, stringFormatter, analytics, tradeOriginUseCase, logger);
  }
}
