/*
 * Dagger factory for SelectAllocationViewModel, which takes fourteen dependencies: analytics,
 * three use cases, an investment data factory, a view mapper, a string formatter, navigation, a
 * dispatcher provider, schedulers, the Application, two calculator factories and a logger. Each
 * field keeps one provider. get pulls a value from every provider and passes the values to
 * newInstance, which hands them to the view model constructor in the same order.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase;
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase;
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase;
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IAllocationChartCalculatorFactory;
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculatorFactory;
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.IAllocationInvestmentDataFactory;
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics;
import com.pelvonex.savingsportfolio.ui.allocation.mapper.IAllocationViewMapper;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, so nothing caches the result: two get calls give two separate view models,
 * each built from freshly requested dependency values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SelectAllocationViewModel_Factory implements Factory<SelectAllocationViewModel> {
  private Provider<IAllocationAnalytics> analyticsProvider;

  // Typed IRecommendedFundsUseCase; its value goes to the constructor's chooseFundsUseCase
  // parameter.
  private Provider<IRecommendedFundsUseCase> chooseFundsUseCaseProvider;

  private Provider<ICalculateAllocationUseCase> calculateAllocationUseCaseProvider;

  private Provider<ISavingsPortfolioUseCase> savingsPortfolioUseCaseProvider;

  private Provider<IAllocationInvestmentDataFactory> investmentDataFactoryProvider;

  private Provider<IAllocationViewMapper> mapperProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<IInstrumentInfoNavigation> navigationProvider;

  // Holds a provider whose value is itself a DispatcherProvider; get unwraps only the outer
  // provider and passes the inner object to the view model as it is.
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ISchedulersFacade> schedulersProvider;

  // Supplies the Application instance that becomes the view model's application argument.
  private Provider<Application> applicationProvider;

  private Provider<IFundsAllocationCalculatorFactory> fundsCalculatorFactoryProvider;

  private Provider<IAllocationChartCalculatorFactory> chartCalculatorFactoryProvider;

  private Provider<ILogger> loggerProvider;

  // All fourteen providers are stored as given and none is called here, so building the factory
  // does no dependency work until get runs.
  public SelectAllocationViewModel_Factory(Provider<IAllocationAnalytics> analyticsProvider,
      Provider<IRecommendedFundsUseCase> chooseFundsUseCaseProvider,
      Provider<ICalculateAllocationUseCase> calculateAllocationUseCaseProvider,
      Provider<ISavingsPortfolioUseCase> savingsPortfolioUseCaseProvider,
      Provider<IAllocationInvestmentDataFactory> investmentDataFactoryProvider,
      Provider<IAllocationViewMapper> mapperProvider, Provider<IStringFormatter> formatterProvider,
      Provider<IInstrumentInfoNavigation> navigationProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ISchedulersFacade> schedulersProvider,
      Provider<Application> applicationProvider,
      Provider<IFundsAllocationCalculatorFactory> fundsCalculatorFactoryProvider,
      Provider<IAllocationChartCalculatorFactory> chartCalculatorFactoryProvider,
      Provider<ILogger> loggerProvider) {
    // These are plain assignments, so a null provider is stored as is and only fails with a
    // NullPointerException when get calls it.
    this.analyticsProvider = analyticsProvider;
    this.chooseFundsUseCaseProvider = chooseFundsUseCaseProvider;
    this.calculateAllocationUseCaseProvider = calculateAllocationUseCaseProvider;
    this.savingsPortfolioUseCaseProvider = savingsPortfolioUseCaseProvider;
    this.investmentDataFactoryProvider = investmentDataFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
    this.navigationProvider = navigationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulersProvider = schedulersProvider;
    this.applicationProvider = applicationProvider;
    this.fundsCalculatorFactoryProvider = fundsCalculatorFactoryProvider;
    this.chartCalculatorFactoryProvider = chartCalculatorFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static counterpart of the constructor that returns a factory over the same fourteen providers,
  // in the same parameter order.
  public static SelectAllocationViewModel_Factory create(
      Provider<IAllocationAnalytics> analyticsProvider,
      Provider<IRecommendedFundsUseCase> chooseFundsUseCaseProvider,
      Provider<ICalculateAllocationUseCase> calculateAllocationUseCaseProvider,
      Provider<ISavingsPortfolioUseCase> savingsPortfolioUseCaseProvider,
      Provider<IAllocationInvestmentDataFactory> investmentDataFactoryProvider,
      Provider<IAllocationViewMapper> mapperProvider, Provider<IStringFormatter> formatterProvider,
      Provider<IInstrumentInfoNavigation> navigationProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ISchedulersFacade> schedulersProvider,
      Provider<Application> applicationProvider,
      Provider<IFundsAllocationCalculatorFactory> fundsCalculatorFactoryProvider,
      Provider<IAllocationChartCalculatorFactory> chartCalculatorFactoryProvider,
      Provider<ILogger> loggerProvider) {
    return new SelectAllocationViewModel_Factory(analyticsProvider, chooseFundsUseCaseProvider, calculateAllocationUseCaseProvider, savingsPortfolioUseCaseProvider, investmentDataFactoryProvider, mapperProvider, formatterProvider, navigationProvider, dispatcherProvider, schedulersProvider, applicationProvider, fundsCalculatorFactoryProvider, chartCalculatorFactoryProvider, loggerProvider);
  }

  @Override
  public SelectAllocationViewModel get() {
    // Java evaluates the arguments left to right, so providers are asked in field order. If one
    // throws, the later ones are never called and no view model is made. Every call asks all
    // providers again.
    return newInstance(analyticsProvider.get(), chooseFundsUseCaseProvider.get(), calculateAllocationUseCaseProvider.get(), savingsPortfolioUseCaseProvider.get(), investmentDataFactoryProvider.get(), mapperProvider.get(), formatterProvider.get(), navigationProvider.get(), dispatcherProvider.get(), schedulersProvider.get(), applicationProvider.get(), fundsCalculatorFactoryProvider.get(), chartCalculatorFactoryProvider.get(), loggerProvider.get());
  }

  // Builds the view model straight from ready values, skipping the providers entirely.
  public static SelectAllocationViewModel newInstance(IAllocationAnalytics analytics,
      IRecommendedFundsUseCase chooseFundsUseCase,
      ICalculateAllocationUseCase calculateAllocationUseCase,
      ISavingsPortfolioUseCase savingsPortfolioUseCase,
      IAllocationInvestmentDataFactory investmentDataFactory, IAllocationViewMapper mapper,
      IStringFormatter formatter, IInstrumentInfoNavigation navigation,
      DispatcherProvider dispatcherProvider, ISchedulersFacade schedulers, Application application,
      IFundsAllocationCalculatorFactory fundsCalculatorFactory,
      IAllocationChartCalculatorFactory chartCalculatorFactory, ILogger logger) {
    // The fourteen values reach the constructor in the same order in which they were taken from
    // the providers.
    return new SelectAllocationViewModel(analytics, chooseFundsUseCase, calculateAllocationUseCase, savingsPortfolioUseCase, investmentDataFactory, mapper, formatter, navigation, dispatcherProvider, schedulers, application, fundsCalculatorFactory, chartCalculatorFactory, logger);
  }
}
