/*
 * Builds CashTicketViewModel objects from a tab id and a broker instrument string supplied at call
 * time, plus eleven dependencies resolved from Provider objects. The constructor stores the
 * providers. Each get call resolves all eleven and passes them, after the two runtime values, to
 * the static newInstance, which runs the view model constructor. Compared with the
 * IkeTicketViewModel factory it adds stop-limit state mappers, an instrument group use case, a
 * ticket manager and a performance monitor. CashTicketViewModel_ITicketViewModelFactory_Impl
 * forwards its create calls here.
 */
package com.pelvonex.neworder.cash.ui.ticket;

import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase;
import com.pelvonex.neworder.cash.domain.usecase.ticket.manager.ICashTicketManager;
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewLocalState;
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewRemoteState;
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.MapToStopLimitViewLocalState;
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.MapToStopLimitViewRemoteState;
import com.pelvonex.neworder.cash.ui.ticket.mapper.topbar.MapToTopbarViewState;
import com.pelvonex.neworder.common.performance.INewOrderPerformanceMonitor;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashTicketViewModel_Factory {
  /**
   * Every dependency is held as a Provider, so nothing is resolved until get runs.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ICashTicketUseCase> cashTicketUseCaseProvider;

  private final Provider<MapToMarketViewLocalState> marketLocalStateProvider;

  private final Provider<MapToMarketViewRemoteState> marketRemoteStateProvider;

  private final Provider<MapToStopLimitViewLocalState> stopLimitLocalStateProvider;

  private final Provider<MapToStopLimitViewRemoteState> stopLimitRemoteStateProvider;

  private final Provider<MapToTopbarViewState> topbarStateProvider;

  private final Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  private final Provider<ICashTicketManager> cashTicketManagerProvider;

  private final Provider<INewOrderPerformanceMonitor> performanceMonitorProvider;

  /**
   * Only assigns the eleven providers; their order here matters only for which provider lands in
   * which field, and a null provider fails later, in get.
   */
  public CashTicketViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ICashTicketUseCase> cashTicketUseCaseProvider,
      Provider<MapToMarketViewLocalState> marketLocalStateProvider,
      Provider<MapToMarketViewRemoteState> marketRemoteStateProvider,
      Provider<MapToStopLimitViewLocalState> stopLimitLocalStateProvider,
      Provider<MapToStopLimitViewRemoteState> stopLimitRemoteStateProvider,
      Provider<MapToTopbarViewState> topbarStateProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<ICashTicketManager> cashTicketManagerProvider,
      Provider<INewOrderPerformanceMonitor> performanceMonitorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cashTicketUseCaseProvider = cashTicketUseCaseProvider;
    this.marketLocalStateProvider = marketLocalStateProvider;
    this.marketRemoteStateProvider = marketRemoteStateProvider;
    this.stopLimitLocalStateProvider = stopLimitLocalStateProvider;
    this.stopLimitRemoteStateProvider = stopLimitRemoteStateProvider;
    this.topbarStateProvider = topbarStateProvider;
    this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
    this.cashTicketManagerProvider = cashTicketManagerProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
  }

  /**
   * Resolves each provider once per call. Example: get(2, "B7") builds a view model with tabId 2
   * and brokerInstrument "B7", the eleven freshly resolved values following them. If any provider
   * throws, no view model is created.
   */
  public CashTicketViewModel get(int tabId, String brokerInstrument) {
    return newInstance(tabId, brokerInstrument, loggerProvider.get(), dispatcherProvider.get(), cashTicketUseCaseProvider.get(), marketLocalStateProvider.get(), marketRemoteStateProvider.get(), stopLimitLocalStateProvider.get(), stopLimitRemoteStateProvider.get(), topbarStateProvider.get(), instrumentGroupUseCaseProvider.get(), cashTicketManagerProvider.get(), performanceMonitorProvider.get());
  }

  /**
   * Static so callers with all thirteen values can build the view model directly; they are handed
   * on in this order with no checks, so this list must match the CashTicketViewModel constructor
   * exactly.
   */
  public static CashTicketViewModel newInstance(int tabId, String brokerInstrument, ILogger logger,
      DispatcherProvider dispatcherProvider, ICashTicketUseCase cashTicketUseCase,
      MapToMarketViewLocalState marketLocalState, MapToMarketViewRemoteState marketRemoteState,
      MapToStopLimitViewLocalState stopLimitLocalState,
      MapToStopLimitViewRemoteState stopLimitRemoteState, MapToTopbarViewState topbarState,
      IInstrumentGroupUseCase instrumentGroupUseCase, ICashTicketManager cashTicketManager,
      INewOrderPerformanceMonitor performanceMonitor) {
    return new CashTicketViewModel(tabId, brokerInstrument, logger, dispatcherProvider, cashTicketUseCase, marketLocalState, marketRemoteState, stopLimitLocalState, stopLimitRemoteState, topbarState, instrumentGroupUseCase, cashTicketManager, performanceMonitor);
  }
}
