/*
 * Builds BottomNavigationViewModel for Dagger from nine providers: schedulers, application,
 * logger, bottom-menu analytics, rating, view-data mapping, menu variant, menu-selection
 * observation and a Store. The constructor only stores the providers. get() resolves all nine and
 * hands them to newInstance, which calls the view model's constructor in the same order. The empty
 * ScopeMetadata means nothing is cached here, so each get() produces a new view model.
 */
package com.pelvonex.navigationBar.ui;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationBar.domain.usecase.IMenuVariantUseCase;
import com.pelvonex.navigationBar.domain.usecase.ObserveMenuItemSelection;
import com.pelvonex.navigationBar.ui.analytics.IBottomMenuAnalytics;
import com.pelvonex.navigationBar.ui.variants.IMapToViewData;
import com.pelvonex.ratecommon.IRateUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  /**
   * Providers are kept instead of values, so each get() call asks every binding again and each
   * binding's own scope decides whether instances are shared.
   */
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<Application> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IBottomMenuAnalytics> bottomMenuAnalyticsProvider;

  private Provider<IRateUseCase> rateUseCaseProvider;

  private Provider<IMapToViewData> mapToViewDataProvider;

  private Provider<IMenuVariantUseCase> menuVariantUseCaseProvider;

  private Provider<ObserveMenuItemSelection> observeMenuItemSelectionProvider;

  private Provider<Store> storeProvider;

  /**
   * This order starts with the schedulers facade, not the application, because it follows the view
   * model's constructor. Any new dependency must go into the same slot here, in get() and in
   * newInstance.
   */
  public BottomNavigationViewModel_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ILogger> loggerProvider,
      Provider<IBottomMenuAnalytics> bottomMenuAnalyticsProvider,
      Provider<IRateUseCase> rateUseCaseProvider, Provider<IMapToViewData> mapToViewDataProvider,
      Provider<IMenuVariantUseCase> menuVariantUseCaseProvider,
      Provider<ObserveMenuItemSelection> observeMenuItemSelectionProvider,
      Provider<Store> storeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.bottomMenuAnalyticsProvider = bottomMenuAnalyticsProvider;
    this.rateUseCaseProvider = rateUseCaseProvider;
    this.mapToViewDataProvider = mapToViewDataProvider;
    this.menuVariantUseCaseProvider = menuVariantUseCaseProvider;
    this.observeMenuItemSelectionProvider = observeMenuItemSelectionProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    // Arguments are evaluated left to right. A provider that throws stops the remaining lookups
    // and no view model is created.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), loggerProvider.get(), bottomMenuAnalyticsProvider.get(), rateUseCaseProvider.get(), mapToViewDataProvider.get(), menuVariantUseCaseProvider.get(), observeMenuItemSelectionProvider.get(), storeProvider.get());
  }

  /**
   * Lets a caller that already holds the nine values build the view model directly, passing them
   * through unchanged.
   */
  public static BottomNavigationViewModel newInstance(ISchedulersFacade schedulersFacade,
      Application application, ILogger logger, IBottomMenuAnalytics bottomMenuAnalytics,
      IRateUseCase rateUseCase, IMapToViewData mapToViewData,
      IMenuVariantUseCase menuVariantUseCase, ObserveMenuItemSelection observeMenuItemSelection,
      Store store) {
    return new BottomNavigationViewModel(schedulersFacade, application, logger, bottomMenuAnalytics, rateUseCase, mapToViewData, menuVariantUseCase, observeMenuItemSelection, store);
  }
}
