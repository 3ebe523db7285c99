/*
 * Builds IkeNewOrderViewModel objects that need a runtime int next to six injected services:
 * header analytics, chart proxy, instrument repository, instrument info navigation, coroutine
 * dispatchers and logger. It does not implement Dagger's Factory, because its get method needs
 * that int. IkeNewOrderViewModel_IIkeNewOrderViewModelFactory_Impl is the caller that passes the
 * int in.
 */
package com.pelvonex.neworder.cash.ike;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.legacychart.IChartProxy;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IkeNewOrderViewModel_Factory {
  /**
   * The six provider fields are resolved only when get is called, not when this class is
   * constructed.
   */
  private Provider<IHeaderAnalytics> analyticsProvider;

  private Provider<IChartProxy> proxyProvider;

  private Provider<IInstrumentRepository> repositoryProvider;

  private Provider<IInstrumentInfoNavigation> navigationProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public IkeNewOrderViewModel_Factory(Provider<IHeaderAnalytics> analyticsProvider,
      Provider<IChartProxy> proxyProvider, Provider<IInstrumentRepository> repositoryProvider,
      Provider<IInstrumentInfoNavigation> navigationProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.proxyProvider = proxyProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Example: get(2) reads each provider once and returns newInstance(2, analytics, proxy,
   * repository, navigation, dispatcher, logger), a new view model on every call.
   */
  public IkeNewOrderViewModel get(int id) {
    return newInstance(id, analyticsProvider.get(), proxyProvider.get(), repositoryProvider.get(), navigationProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * The int comes first, followed by the services in constructor order.
   */
  public static IkeNewOrderViewModel newInstance(int id, IHeaderAnalytics analytics,
      IChartProxy proxy, IInstrumentRepository repository, IInstrumentInfoNavigation navigation,
      DispatcherProvider dispatcher, ILogger logger) {
    return new IkeNewOrderViewModel(id, analytics, proxy, repository, navigation, dispatcher, logger);
  }
}
