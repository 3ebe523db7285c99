/*
 * Assembles OpenPositionsViewModel for Dagger from fifteen dependencies, among them the
 * Application, schedulers, logger, foreground detector, position-group observation, repositories
 * for open positions, selected items, selected instrument and view variant, a position-management
 * use case, stepper handler, analytics, orders use case and new-order navigation. The static
 * create wraps fifteen Providers in a factory. Its get resolves each Provider once and hands the
 * values to newInstance, which calls the view model constructor. The Provider fields are the only
 * state and are set once in the constructor. The argument order is identical in create, the
 * constructor, get and newInstance, and it has to match the OpenPositionsViewModel constructor,
 * because same-typed slots would otherwise be swapped silently.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions;

import android.app.Application;

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository;
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository;
import com.pelvonex.portfolio.data.position.repository.IViewVariantRepository;
import com.pelvonex.portfolio.openPositions.IManagePositionsUseCase;
import com.pelvonex.portfolio.openPositions.domain.usecase.IObservePositionGroups;
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics;
import com.pelvonex.portfolio.openPositions.ui.openPositions.GetOpenPositionsState;
import com.pelvonex.portfolio.openPositions.ui.stepper.IStepperHandler;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenPositionsViewModel_Factory implements Factory<OpenPositionsViewModel> {
  // Each Provider field stands for one constructor argument of the view model and is read only
  // inside get, so building the factory creates none of the dependencies.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider;

  // Unlike its neighbours, this field is typed by the concrete GetOpenPositionsState class rather
  // than an interface, so the graph must be able to build that class directly.
  private Provider<GetOpenPositionsState> getOpenPositionsStateProvider;

  private Provider<IObservePositionGroups> observePositionGroupsProvider;

  private Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private Provider<ISelectedItemsRepository> selectedItemsRepositoryProvider;

  private Provider<ISelectedInstrumentRepository> selectedInstrumentRepositoryProvider;

  private Provider<IManagePositionsUseCase> managePositionsUseCaseProvider;

  private Provider<IStepperHandler> stepperHandlerProvider;

  private Provider<IOpenPositionsAnalytics> openPositionsAnalyticsProvider;

  private Provider<IOrdersUseCase> ordersUseCaseProvider;

  private Provider<INewOrderNavigation> newOrderNavigationProvider;

  private Provider<IViewVariantRepository> viewVariantRepositoryProvider;

  // Only stores the Providers as given and never calls them; a null Provider is not caught here
  // and surfaces as a NullPointerException the first time get dereferences it.
  public OpenPositionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider,
      Provider<GetOpenPositionsState> getOpenPositionsStateProvider,
      Provider<IObservePositionGroups> observePositionGroupsProvider,
      Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
      Provider<ISelectedItemsRepository> selectedItemsRepositoryProvider,
      Provider<ISelectedInstrumentRepository> selectedInstrumentRepositoryProvider,
      Provider<IManagePositionsUseCase> managePositionsUseCaseProvider,
      Provider<IStepperHandler> stepperHandlerProvider,
      Provider<IOpenPositionsAnalytics> openPositionsAnalyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<IViewVariantRepository> viewVariantRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.backgroundAndForegroundDetectorProvider = backgroundAndForegroundDetectorProvider;
    this.getOpenPositionsStateProvider = getOpenPositionsStateProvider;
    this.observePositionGroupsProvider = observePositionGroupsProvider;
    this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
    this.selectedItemsRepositoryProvider = selectedItemsRepositoryProvider;
    this.selectedInstrumentRepositoryProvider = selectedInstrumentRepositoryProvider;
    this.managePositionsUseCaseProvider = managePositionsUseCaseProvider;
    this.stepperHandlerProvider = stepperHandlerProvider;
    this.openPositionsAnalyticsProvider = openPositionsAnalyticsProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.newOrderNavigationProvider = newOrderNavigationProvider;
    this.viewVariantRepositoryProvider = viewVariantRepositoryProvider;
  }

  // Static entry point for the dependency graph; it adds nothing beyond passing the same fifteen
  // Providers, in the same order, to the constructor.
  public static OpenPositionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider,
      Provider<GetOpenPositionsState> getOpenPositionsStateProvider,
      Provider<IObservePositionGroups> observePositionGroupsProvider,
      Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
      Provider<ISelectedItemsRepository> selectedItemsRepositoryProvider,
      Provider<ISelectedInstrumentRepository> selectedInstrumentRepositoryProvider,
      Provider<IManagePositionsUseCase> managePositionsUseCaseProvider,
      Provider<IStepperHandler> stepperHandlerProvider,
      Provider<IOpenPositionsAnalytics> openPositionsAnalyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<IViewVariantRepository> viewVariantRepositoryProvider) {
    return new OpenPositionsViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, backgroundAndForegroundDetectorProvider, getOpenPositionsStateProvider, observePositionGroupsProvider, openPositionsRepositoryProvider, selectedItemsRepositoryProvider, selectedInstrumentRepositoryProvider, managePositionsUseCaseProvider, stepperHandlerProvider, openPositionsAnalyticsProvider, ordersUseCaseProvider, newOrderNavigationProvider, viewVariantRepositoryProvider);
  }

  @Override
  public OpenPositionsViewModel get() {
    // Java evaluates these arguments left to right, so dependencies are resolved in parameter
    // order. An unscoped Provider yields a new object for each view model, while a scoped one
    // returns its shared instance. If any get throws, later Providers are not asked and no view
    // model is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), backgroundAndForegroundDetectorProvider.get(), getOpenPositionsStateProvider.get(), observePositionGroupsProvider.get(), openPositionsRepositoryProvider.get(), selectedItemsRepositoryProvider.get(), selectedInstrumentRepositoryProvider.get(), managePositionsUseCaseProvider.get(), stepperHandlerProvider.get(), openPositionsAnalyticsProvider.get(), ordersUseCaseProvider.get(), newOrderNavigationProvider.get(), viewVariantRepositoryProvider.get());
  }

  // Builds the view model directly from ready objects, skipping Providers, and adds no logic of
  // its own, so any check on the arguments lives in the OpenPositionsViewModel constructor.
  public static OpenPositionsViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      IBackgroundAndForegroundDetector backgroundAndForegroundDetector,
      GetOpenPositionsState getOpenPositionsState, IObservePositionGroups observePositionGroups,
      IOpenPositionsRepository openPositionsRepository,
      ISelectedItemsRepository selectedItemsRepository,
      ISelectedInstrumentRepository selectedInstrumentRepository,
      IManagePositionsUseCase managePositionsUseCase, IStepperHandler stepperHandler,
      IOpenPositionsAnalytics openPositionsAnalytics, IOrdersUseCase ordersUseCase,
      INewOrderNavigation newOrderNavigation, IViewVariantRepository viewVariantRepository) {
    return new OpenPositionsViewModel(application, schedulersFacade, logger, backgroundAndForegroundDetector, getOpenPositionsState, observePositionGroups, openPositionsRepository, selectedItemsRepository, selectedInstrumentRepository, managePositionsUseCase, stepperHandler, openPositionsAnalytics, ordersUseCase, newOrderNavigation, viewVariantRepository);
  }
}
