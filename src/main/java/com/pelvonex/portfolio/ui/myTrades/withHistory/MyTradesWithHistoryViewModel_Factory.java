/*
 * Builds MyTradesWithHistoryViewModel instances for Dagger. The constructor keeps five providers:
 * dispatchers, logger, balance-summary mapper, network state and balance-summary observer. Each
 * get() resolves all five and passes them in that order to newInstance, which calls the view
 * model's constructor. create mirrors the constructor as a static method, and every get() returns
 * a separate view model.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.IObserveBalanceSummary;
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
public final class MyTradesWithHistoryViewModel_Factory implements Factory<MyTradesWithHistoryViewModel> {
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * The mapper also comes through a provider. If this provider is backed by
   * MapBalanceSummaryToMyTradesState_Factory, each view model receives its own mapper holding
   * whatever logger that factory's provider returns.
   */
  private Provider<MapBalanceSummaryToMyTradesState> stateProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<IObserveBalanceSummary> observeBalanceSummaryProvider;

  /**
   * Stores the providers without resolving them. Resolution happens only in get(), so building the
   * factory has no side effects on the dependencies.
   */
  public MyTradesWithHistoryViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider, Provider<MapBalanceSummaryToMyTradesState> stateProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<IObserveBalanceSummary> observeBalanceSummaryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.stateProvider = stateProvider;
    this.networkStateProvider = networkStateProvider;
    this.observeBalanceSummaryProvider = observeBalanceSummaryProvider;
  }

  public static MyTradesWithHistoryViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider,
      Provider<MapBalanceSummaryToMyTradesState> stateProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<IObserveBalanceSummary> observeBalanceSummaryProvider) {
    return new MyTradesWithHistoryViewModel_Factory(dispatcherProvider, loggerProvider, stateProvider, networkStateProvider, observeBalanceSummaryProvider);
  }

  @Override
  public MyTradesWithHistoryViewModel get() {
    // Calls each provider once per call and passes the results positionally. The position of each
    // value must match the view model constructor's parameter list, which newInstance forwards
    // unchanged.
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), stateProvider.get(), networkStateProvider.get(), observeBalanceSummaryProvider.get());
  }

  public static MyTradesWithHistoryViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger, MapBalanceSummaryToMyTradesState state,
      INetworkConnectionStateDataProvider networkStateProvider,
      IObserveBalanceSummary observeBalanceSummary) {
    // The parameter types are all distinct, so a reordered argument here is a compile error rather
    // than a silent swap.
    return new MyTradesWithHistoryViewModel(dispatcherProvider, logger, state, networkStateProvider, observeBalanceSummary);
  }
}
