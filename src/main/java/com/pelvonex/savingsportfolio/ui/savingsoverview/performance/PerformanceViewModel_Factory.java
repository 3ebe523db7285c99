/*
 * Assembles PerformanceViewModel instances that need one value known only at call time, the plan
 * id, alongside ten dependencies drawn from providers. The constructor keeps one provider per
 * dependency; get(planId) asks each provider for a value in declaration order and passes them with
 * the id to newInstance, which forwards them to the view model's constructor in the same
 * positional order. PerformanceViewModel_IFactory_Impl wraps this class so callers see only the
 * view model's IFactory interface.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.savingsportfolio.domain.usecase.performance.GetPerformanceDetails;
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase;
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics;
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.IPlanValueLineChartCalculator;
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart.IPeriodValuesBarChartCalculator;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and there is no argument-free get: each view model is built for the plan id
 * passed in, so instances are not shared between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceViewModel_Factory {
  private Provider<GetPerformanceDetails> detailsProvider;

  private Provider<IPerformanceViewMapper> mapperProvider;

  private Provider<ISavingsPortfolioUseCase> portfolioUseCaseProvider;

  private Provider<ISavingsOverviewAnalytics> analyticsProvider;

  private Provider<IPlanValueLineChartCalculator> lineChartCalculatorProvider;

  private Provider<IPeriodValuesBarChartCalculator> barChartCalculatorProvider;

  private Provider<ITime> timeProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  public PerformanceViewModel_Factory(Provider<GetPerformanceDetails> detailsProvider,
      Provider<IPerformanceViewMapper> mapperProvider,
      Provider<ISavingsPortfolioUseCase> portfolioUseCaseProvider,
      Provider<ISavingsOverviewAnalytics> analyticsProvider,
      Provider<IPlanValueLineChartCalculator> lineChartCalculatorProvider,
      Provider<IPeriodValuesBarChartCalculator> barChartCalculatorProvider,
      Provider<ITime> timeProvider, Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.detailsProvider = detailsProvider;
    this.mapperProvider = mapperProvider;
    this.portfolioUseCaseProvider = portfolioUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.lineChartCalculatorProvider = lineChartCalculatorProvider;
    this.barChartCalculatorProvider = barChartCalculatorProvider;
    this.timeProvider = timeProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call fetches a fresh value from all ten providers and builds one new view model for
   * planId; this method does no check on planId, so any int, including zero or a negative value,
   * is passed through.
   */
  public PerformanceViewModel get(int planId) {
    return newInstance(planId, detailsProvider.get(), mapperProvider.get(), portfolioUseCaseProvider.get(), analyticsProvider.get(), lineChartCalculatorProvider.get(), barChartCalculatorProvider.get(), timeProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Static so ready-made dependencies can be passed without providers; the arguments reach the
   * constructor unchanged and in the same order.
   */
  public static PerformanceViewModel newInstance(int planId, GetPerformanceDetails details,
      IPerformanceViewMapper mapper, ISavingsPortfolioUseCase portfolioUseCase,
      ISavingsOverviewAnalytics analytics,
      IPlanValueLineChartCalculator lineChartCalculator,
      IPeriodValuesBarChartCalculator barChartCalculator, ITime time, Application application,
      ISchedulersFacade schedulersFacade, ILogger logger) {
    return new PerformanceViewModel(planId, details, mapper, portfolioUseCase, analytics, lineChartCalculator, barChartCalculator, time, application, schedulersFacade, logger);
  }
}
