/*
 * Builds CfdTicketManager objects from five providers: a schedulers facade, an ICalculatorFactory,
 * the market and stop-limit tab handler creators, and a logger. The constructor and create() only
 * store the providers. Each get() resolves all five and passes them to newInstance, which calls
 * the CfdTicketManager constructor with the same argument order.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.manager;

import com.pelvonex.legacychart.ICalculatorFactory;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.factory.CreateMarketTabHandler;
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.factory.CreateStopLimitTabHandler;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CfdTicketManager_Factory implements Factory<CfdTicketManager> {
  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<ICalculatorFactory> factoryProvider;

  private Provider<CreateMarketTabHandler> marketHandlerProvider;

  private Provider<CreateStopLimitTabHandler> stopLimitHandlerProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public CfdTicketManager_Factory(Provider<ISchedulersFacade> facadeProvider,
      Provider<ICalculatorFactory> factoryProvider,
      Provider<CreateMarketTabHandler> marketHandlerProvider,
      Provider<CreateStopLimitTabHandler> stopLimitHandlerProvider,
      Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.factoryProvider = factoryProvider;
    this.marketHandlerProvider = marketHandlerProvider;
    this.stopLimitHandlerProvider = stopLimitHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static CfdTicketManager_Factory create(Provider<ISchedulersFacade> facadeProvider,
      Provider<ICalculatorFactory> factoryProvider,
      Provider<CreateMarketTabHandler> marketHandlerProvider,
      Provider<CreateStopLimitTabHandler> stopLimitHandlerProvider,
      Provider<ILogger> loggerProvider) {
    return new CfdTicketManager_Factory(facadeProvider, factoryProvider, marketHandlerProvider, stopLimitHandlerProvider, loggerProvider);
  }

  @Override
  public CfdTicketManager get() {
    // Java evaluates arguments left to right, so the providers are asked in order: facade,
    // calculator factory, market handler, stop-limit handler, logger. If one throws, the later
    // ones are never asked and no manager is built.
    return newInstance(facadeProvider.get(), factoryProvider.get(), marketHandlerProvider.get(), stopLimitHandlerProvider.get(), loggerProvider.get());
  }

  /**
   * Values go straight through by position, so this parameter list has to keep matching the
   * CfdTicketManager constructor whenever that constructor changes.
   */
  public static CfdTicketManager newInstance(ISchedulersFacade facade,
      ICalculatorFactory factory, CreateMarketTabHandler marketHandler,
      CreateStopLimitTabHandler stopLimitHandler, ILogger logger) {
    return new CfdTicketManager(facade, factory, marketHandler, stopLimitHandler, logger);
  }
}
