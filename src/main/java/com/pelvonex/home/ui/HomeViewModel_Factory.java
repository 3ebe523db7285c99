/*
 * Dagger factory for HomeViewModel. It stores twelve providers, one per constructor dependency.
 * Each get() draws one value from every provider and passes them to the static newInstance, which
 * calls the HomeViewModel constructor. create() builds the factory from the same twelve providers,
 * and newInstance builds a view model straight from ready values. The field list, both parameter
 * lists of the constructor and create, newInstance's parameters and the constructor call all share
 * one order.
 */
package com.pelvonex.home.ui;

import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase;
import com.pelvonex.home.domain.usecase.GetHomeNavDirections;
import com.pelvonex.home.domain.usecase.ObserveAccountSummaryState;
import com.pelvonex.home.domain.usecase.ObserveHomeActionState;
import com.pelvonex.home.domain.usecase.ObserveHomeTilesState;
import com.pelvonex.home.domain.usecase.RefreshTiles;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.login.ISwitchToFirstRealUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so the value is fetched only
   * when get() runs.
   */
  private Provider<ObserveHomeTilesState> homeTilesStateProvider;

  private Provider<IRefreshBalanceSummary> refreshBalanceSummaryProvider;

  private Provider<ObserveAccountSummaryState> accountSummaryStateProvider;

  private Provider<ObserveHomeActionState> homeActionStateProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<RefreshTiles> refreshTilesProvider;

  private Provider<GetHomeNavDirections> homeNavDirectionsProvider;

  private Provider<ISwitchToFirstRealUseCase> switchToFirstRealUseCaseProvider;

  private Provider<IIsEWalletEnabledUseCase> eWalletEnabledUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  /**
   * Despite its name, this field is a Provider of DispatcherProvider. get() calls its get() to
   * obtain the DispatcherProvider instance that is passed to the view model.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Fields are assigned in parameter order. The constructor does no null checks, so a null
   * provider only fails when get() dereferences it.
   */
  public HomeViewModel_Factory(Provider<ObserveHomeTilesState> homeTilesStateProvider,
      Provider<IRefreshBalanceSummary> refreshBalanceSummaryProvider,
      Provider<ObserveAccountSummaryState> accountSummaryStateProvider,
      Provider<ObserveHomeActionState> homeActionStateProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<RefreshTiles> refreshTilesProvider,
      Provider<GetHomeNavDirections> homeNavDirectionsProvider,
      Provider<ISwitchToFirstRealUseCase> switchToFirstRealUseCaseProvider,
      Provider<IIsEWalletEnabledUseCase> eWalletEnabledUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.homeTilesStateProvider = homeTilesStateProvider;
    this.refreshBalanceSummaryProvider = refreshBalanceSummaryProvider;
    this.accountSummaryStateProvider = accountSummaryStateProvider;
    this.homeActionStateProvider = homeActionStateProvider;
    this.networkStateProvider = networkStateProvider;
    this.refreshTilesProvider = refreshTilesProvider;
    this.homeNavDirectionsProvider = homeNavDirectionsProvider;
    this.switchToFirstRealUseCaseProvider = switchToFirstRealUseCaseProvider;
    this.eWalletEnabledUseCaseProvider = eWalletEnabledUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static alternative to the constructor, with identical parameters in the same order. It does
   * nothing beyond calling new.
   */
  public static HomeViewModel_Factory create(
      Provider<ObserveHomeTilesState> homeTilesStateProvider,
      Provider<IRefreshBalanceSummary> refreshBalanceSummaryProvider,
      Provider<ObserveAccountSummaryState> accountSummaryStateProvider,
      Provider<ObserveHomeActionState> homeActionStateProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<RefreshTiles> refreshTilesProvider,
      Provider<GetHomeNavDirections> homeNavDirectionsProvider,
      Provider<ISwitchToFirstRealUseCase> switchToFirstRealUseCaseProvider,
      Provider<IIsEWalletEnabledUseCase> eWalletEnabledUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new HomeViewModel_Factory(homeTilesStateProvider, refreshBalanceSummaryProvider, accountSummaryStateProvider, homeActionStateProvider, networkStateProvider, refreshTilesProvider, homeNavDirectionsProvider, switchToFirstRealUseCaseProvider, eWalletEnabledUseCaseProvider, loginUseCaseProvider, dispatcherProvider, loggerProvider);
  }

  @Override
  public HomeViewModel get() {
    // Each of the twelve providers is called exactly once, in constructor-parameter order. Whether
    // two get() calls share dependency instances depends on the providers, but the HomeViewModel
    // itself is new every time.
    return newInstance(homeTilesStateProvider.get(), refreshBalanceSummaryProvider.get(), accountSummaryStateProvider.get(), homeActionStateProvider.get(), networkStateProvider.get(), refreshTilesProvider.get(), homeNavDirectionsProvider.get(), switchToFirstRealUseCaseProvider.get(), eWalletEnabledUseCaseProvider.get(), loginUseCaseProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments are forwarded by position to HomeViewModel's constructor. Adding, removing or
   * reordering a dependency there needs the same change here, in get(), in the fields and in both
   * factory constructors. The networkDataProvider parameter receives the value drawn from
   * networkStateProvider.
   */
  public static HomeViewModel newInstance(ObserveHomeTilesState homeTilesState,
      IRefreshBalanceSummary refreshBalanceSummary,
      ObserveAccountSummaryState accountSummaryState, ObserveHomeActionState homeActionState,
      INetworkConnectionStateDataProvider networkDataProvider, RefreshTiles refreshTiles,
      GetHomeNavDirections homeNavDirections,
      ISwitchToFirstRealUseCase switchToFirstRealUseCase, IIsEWalletEnabledUseCase eWalletEnabledUseCase,
      ILoginUseCase loginUseCase, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new HomeViewModel(homeTilesState, refreshBalanceSummary, accountSummaryState, homeActionState, networkDataProvider, refreshTiles, homeNavDirections, switchToFirstRealUseCase, eWalletEnabledUseCase, loginUseCase, dispatcherProvider, logger);
  }
}
