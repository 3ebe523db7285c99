/*
 * Backs the CFD order ticket screen, turning the ticket config and the ticket manager's market and
 * stop-limit streams into one MVI state, and routing UI events to that manager. A single lazily
 * started ticket-config fetch is shared by the top bar and the ticket loader, and both await it.
 * Work runs in two scopes: viewModelScope holds the config fetch, the top bar and the active-tab
 * observer, while a private scope holds only the ticket-details collection. A partial reload
 * cancels just the private scope. A general reload or a general error cancels both scopes.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.lifecycle.viewModelScope

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.legacychart.IChartData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.ManageFundsDirection
import com.pelvonex.neworder.cfd.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cfd.domain.usecase.ticket.ICfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.manager.ICfdTicketManager
import com.pelvonex.neworder.cfd.ui.ticket.mapper.market.MapToMarketViewLocalState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.market.MapToMarketViewRemoteState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.MapToStopLimitViewLocalState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.MapToStopLimitViewRemoteState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.topbar.MapToTopbarViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.common.performance.INewOrderPerformanceMonitor
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow

/**
 * Also serves the chart as IChartData by exposing the manager's streams. The two assisted ids pick
 * the instrument, and every other dependency is injected.
 */
internal class CfdTicketViewModel @AssistedInject constructor(
  @Assisted private val instrumentId: Int,
  @Assisted private val legacyInstrumentId: String,
  logger: ILogger,
  private val dispatcherProvider: DispatcherProvider,
  private val ticketUseCase: ICfdTicketUseCase,
  private val mapToMarketViewLocalState: MapToMarketViewLocalState,
  private val mapToMarketViewRemoteState: MapToMarketViewRemoteState,
  private val mapToStopLimitViewLocalState: MapToStopLimitViewLocalState,
  private val mapToStopLimitViewRemoteState: MapToStopLimitViewRemoteState,
  private val mapToTopbarViewState: MapToTopbarViewState,
  private val instrumentGroupUseCase: IInstrumentGroupUseCase,
  private val cfdTicketManager: ICfdTicketManager,
  private val performanceMonitor: INewOrderPerformanceMonitor
) : BaseMviFlowViewModel<CfdTicketState, CfdTicketEvent, CfdTicketEffect>(
  dispatcherProvider = dispatcherProvider,
  initialState = CfdTicketState(),
  logger = logger
), IChartData {

  /**
   * Dagger assisted factory: the caller passes both instrument ids per screen, and Dagger supplies
   * the rest of the constructor.
   */
  @AssistedFactory
  interface ITicketViewModelFactory {
    fun create(instrumentId: Int, legacyInstrumentId: String): CfdTicketViewModel
  }

  /**
   * Separate from viewModelScope so reloadTicket and handleTicketError can stop the ticket-details
   * collection without touching the top bar. SupervisorJob keeps one failed child from cancelling
   * its siblings. Only the children are ever cancelled, never the scope itself, so loadTicket can
   * launch into it again after a reload.
   */
  private var scope: CoroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

  /**
   * Read once at construction, so each IChartData getter below always returns the same instance.
   * Each getter returns the manager's stream of its own name.
   */
  private val allPositionsObservable = cfdTicketManager.allPositions
  private val candlesObservable = cfdTicketManager.candles
  private val quotesObservable = cfdTicketManager.quotes
  private val servicesObservable = cfdTicketManager.services

  /**
   * Created during construction but LAZY, so the network fetch starts on the first await, in
   * updateTopbar or loadTicket. Both then share the one result. Being a var lets generalReload
   * swap in a fresh deferred after the old one is cancelled.
   */
  private var ticketConfigDeferred: Deferred<TicketConfig> = fetchNewTicketConfig()

  /**
   * One-shot guards: each performance trace is stopped once per ViewModel instance. They are never
   * reset, so a general reload does not stop the traces again.
   */
  private val marketShownFlag: AtomicBoolean = AtomicBoolean(true)
  private val stopLimitShownFlag: AtomicBoolean = AtomicBoolean(true)

  /**
   * The order matters little because both updateTopbar and loadTicket suspend on the same
   * deferred. Calling this again from generalReload re-creates all three observers.
   */
  override fun onStarted() {
    observeAndUpdateActiveTab()
    updateTopbar()
    loadTicket()
  }

  override val quotes: Observable<Any> get() = quotesObservable

  override val candles: Observable<Any> get() = candlesObservable

  /**
   * viewModelScope is cancelled by the framework, but the private scope is not tied to it, so its
   * children are cancelled here explicitly before the manager is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    scope.coroutineContext.cancelChildren()

    cfdTicketManager.clear()
    performanceMonitor.cancelTracing()
  }

  override val services: Observable<Any> get() = servicesObservable

  override val allPositions: Observable<Any> get() = allPositionsObservable

  /**
   * runCatching only catches exceptions thrown while dispatching, so a failing handler is logged
   * instead of crashing. Failures inside coroutines started by launchOnBackground are not caught
   * here.
   */
  override fun onNewEvent(event: CfdTicketEvent) {
    runCatching {
      when (event) {
        is CfdTicketEvent.MarketTabEvent -> {
          handleMarketTabEvent(event)
        }
        is CfdTicketEvent.StopLimitTabEvent -> {
          handleStopLimitTabEvent(event)
        }
        is CfdTicketEvent.OnTabSelected -> {
          cfdTicketManager.selectTab(event.tab)
        }
        is CfdTicketEvent.GeneralReload -> {
          generalReload()
        }
        is CfdTicketEvent.Reload -> {
          reloadTicket()
        }
        is CfdTicketEvent.OnAddFundsClicked -> {
          navigate(ManageFundsDirection())
        }
      }
    }.onFailure {
      logger.logWarningException(it)
    }
  }

  /**
   * Lives in viewModelScope, so cancelJobs cancels it as well, but reloadTicket does not. After a
   * partial reload, await returns the already fetched config without a new fetch.
   */
  private fun fetchNewTicketConfig(): Deferred<TicketConfig> {
    return viewModelScope.async(dispatcherProvider.io, start = CoroutineStart.LAZY) {
      ticketUseCase.fetchTicket(instrumentId)
    }
  }

  /**
   * Stops everything this ViewModel launched: the config fetch, the top bar, the active-tab
   * observer and the ticket-details collection.
   */
  private fun cancelJobs() {
    viewModelScope.coroutineContext.cancelChildren()
    scope.coroutineContext.cancelChildren()
  }

  /**
   * The state is reset first so the UI drops old data. cancelJobs must run before a new deferred
   * is assigned, because the new one also lives in viewModelScope and cancelChildren would cancel
   * it too.
   */
  private fun generalReload() {
    updateState { CfdTicketState() }
    cancelJobs()

    ticketConfigDeferred = fetchNewTicketConfig()
    onStarted()
  }

  /**
   * Sets the per-ticket error flag and cancels only the private scope, so the top bar and tab
   * observer keep running. The caller in loadTicket does the logging.
   */
  private fun handleTicketError(throwable: Throwable) {
    updateState {
      copy(
        cfdTicketViewState = cfdTicketViewState.copy(
          hasError = true
        )
      )
    }
    performanceMonitor.cancelTracing()
    scope.coroutineContext.cancelChildren()
  }

  /**
   * Unlike handleTicketError, this raises the screen-wide error flag and cancels both scopes,
   * leaving nothing running until a general reload.
   */
  private fun handleGeneralError(throwable: Throwable) {
    logger.logWarningException(throwable)

    updateState { copy(isGeneralError = true) }
    performanceMonitor.cancelTracing()
    cancelJobs()
  }

  /**
   * distinctUntilChanged drops repeated emissions of the same tab, so updateState runs only on a
   * real tab change.
   */
  private fun observeAndUpdateActiveTab() {
    cfdTicketManager
      .observeActiveTab()
      .distinctUntilChanged()
      .collectOnBackgroundInViewModelScope { activeTab ->
        updateState {
          copy(
            cfdTicketViewState = cfdTicketViewState.copy(
              activeTab = activeTab
            )
          )
        }
      }
  }

  /**
   * handleGeneralError is passed as the launch handler, and catch below handles stream errors, so
   * both a failed config await and a failing stream lead to the screen-wide error.
   */
  private fun updateTopbar() {
    viewModelScope.launchOnBackground(::handleGeneralError) {
      val ticket = ticketConfigDeferred.await()
      val topbarData = ticket.topbarData

      // combine emits only after both sources have emitted at least once. For example, a group
      // list of two entries maps to true, which shows the favourite tick.
      combine(
        instrumentGroupUseCase.getGroupsForInstrument(legacyInstrumentId).asFlow().map { it.isNotEmpty() },
        ticketUseCase.observeTicket(instrumentId)
      ) { showInstrumentFavoriteTicked, isMarketOpen ->
        showInstrumentFavoriteTicked to isMarketOpen
      }
        .onStart { emit(false to topbarData.sessionType) }
        .onEach { (showIsFavoriteTicked, isMarketOpen) ->
          updateState {
            copy(
              topbarViewState = mapToTopbarViewState.map(
                topbarData.copy(sessionType = isMarketOpen),
                showIsFavoriteTicked
              )
            )
          }

          // Runs on the first emission, which is the onStart pair, so the screen-load trace stops
          // once the top bar first renders.
          trackMarketShown()
        }
        .catch { handleGeneralError(it) }
        .collect()
    }
  }

  /**
   * Maps each market-tab event to one manager call. Calls that suspend are launched in
   * viewModelScope; the rest run synchronously inside onNewEvent's runCatching.
   */
  private fun handleMarketTabEvent(event: CfdTicketEvent.MarketTabEvent) {
    when (event) {
      is CfdTicketEvent.MarketTabEvent.SizeInputLeadingClicked -> {
        viewModelScope.launchOnBackground {
          cfdTicketManager.loadStartValue(event.startValue)
        }
      }
      is CfdTicketEvent.MarketTabEvent.SizeInputValueChanged -> {
        cfdTicketManager.setQuantityValue(event.newValue)
      }
      is CfdTicketEvent.MarketTabEvent.SizeInputOnFocusChanged -> {
        cfdTicketManager.onDismiss()
      }
      CfdTicketEvent.MarketTabEvent.OnBuyClicked -> {
        viewModelScope.launchOnBackground {
          cfdTicketManager.refreshState()
        }
      }
      CfdTicketEvent.MarketTabEvent.OnSellClicked -> {
        viewModelScope.launchOnBackground {
          cfdTicketManager.loadInitialState()
        }
      }
      is CfdTicketEvent.MarketTabEvent.OnDetailsExpandedChange -> {
        cfdTicketManager.setExpanded(event.expanded)
      }
      is CfdTicketEvent.MarketTabEvent.ToggleTakeProfit -> {
        cfdTicketManager.setTakeProfitSelected(event.selected)
      }
      CfdTicketEvent.MarketTabEvent.TpInputOnFocusChanged -> {
        cfdTicketManager.onTabReset()
      }
      is CfdTicketEvent.MarketTabEvent.TpInputValueChanged -> {
        cfdTicketManager.setPriceValue(event.newValue)
      }
      CfdTicketEvent.MarketTabEvent.SlInputOnFocusChanged -> {
        cfdTicketManager.onTabRefresh()
      }
      is CfdTicketEvent.MarketTabEvent.SlInputValueChanged -> {
        cfdTicketManager.setAmountValue(event.newValue)
      }
      is CfdTicketEvent.MarketTabEvent.ToggleStopLoss -> {
        cfdTicketManager.setInputEnabled(event.selected)
      }
      is CfdTicketEvent.MarketTabEvent.ToggleTrailingStop -> {
        cfdTicketManager.setStopLossSelected(event.selected)
      }
    }
  }

  /**
   * Same scheme as the market tab, with the stop-limit manager calls.
   */
  private fun handleStopLimitTabEvent(event: CfdTicketEvent.StopLimitTabEvent) {
    when (event) {
      is CfdTicketEvent.StopLimitTabEvent.SizeInputLeadingClicked -> {
        viewModelScope.launchOnBackground {
          cfdTicketManager.loadStopPrice(event.startValue)
        }
      }
      is CfdTicketEvent.StopLimitTabEvent.SizeInputValueChanged -> {
        cfdTicketManager.setLimitPrice(event.newValue)
      }
      is CfdTicketEvent.StopLimitTabEvent.SizeInputOnFocusChanged -> {
        cfdTicketManager.onStopLimitConfirm()
      }
      is CfdTicketEvent.StopLimitTabEvent.OnBuyClicked -> {
        viewModelScope.launchOnBackground {
          cfdTicketManager.submitOrderType(event.orderType)
        }
      }
      is CfdTicketEvent.StopLimitTabEvent.OnSellClicked -> {
        viewModelScope.launchOnBackground {
          cfdTicketManager.loadOrderType(event.orderType)
        }
      }
      is CfdTicketEvent.StopLimitTabEvent.OnDetailsExpandedChange -> {
        cfdTicketManager.setExpanded(event.expanded)
      }
      is CfdTicketEvent.StopLimitTabEvent.PriceInputOnFocusChanged -> {
        cfdTicketManager.refreshStopLimit()
      }
      is CfdTicketEvent.StopLimitTabEvent.PriceInputValueChanged -> {
        cfdTicketManager.setOffsetValue(event.newValue)
      }
      is CfdTicketEvent.StopLimitTabEvent.OnDateSelected -> {
        cfdTicketManager.setExpirationTime(event.date)
      }
      is CfdTicketEvent.StopLimitTabEvent.ToggleOrderExpiration -> {
        cfdTicketManager.setExpirationEnabled(event.selected)
      }
      CfdTicketEvent.StopLimitTabEvent.TpInputOnFocusChanged -> {
        cfdTicketManager.onStopLimitHidden()
      }
      is CfdTicketEvent.StopLimitTabEvent.TpInputValueChanged -> {
        cfdTicketManager.setStopPrice(event.newValue)
      }
      is CfdTicketEvent.StopLimitTabEvent.ToggleTakeProfit -> {
        cfdTicketManager.setStopLimitEnabled(event.selected)
      }
      CfdTicketEvent.StopLimitTabEvent.SlInputOnFocusChanged -> {
        cfdTicketManager.clearStopLimit()
      }
      is CfdTicketEvent.StopLimitTabEvent.SlInputValueChanged -> {
        cfdTicketManager.setExpiryPrice(event.newValue)
      }
      is CfdTicketEvent.StopLimitTabEvent.ToggleStopLoss -> {
        cfdTicketManager.setLimitEnabled(event.selected)
      }
    }
  }

  /**
   * Launched in the private scope so that reloadTicket and handleTicketError can cancel it alone.
   * collect never returns while the manager's streams stay open, so this coroutine lives until it
   * is cancelled.
   */
  private fun loadTicket() {
    scope.launch {
      runCatching {
        val ticketConfig = ticketConfigDeferred.await()
        val inputConfig = ticketConfig.inputsConfigs
        val defaultTab = ticketConfig.defaultTab

        // Must run before the detail flows are collected, because it hands the manager the
        // instrument, input configs and default tab those flows depend on.
        cfdTicketManager.initialize(instrumentId, legacyInstrumentId, inputConfig, defaultTab)

        // combine waits for a first value from both tabs, so the module-load trace stops only once
        // market and stop-limit state both exist. Later values only re-run the already used
        // one-shot check.
        combine(
          observeAndUpdateMarket(ticketConfig),
          observeAndUpdateStopLimit(ticketConfig)
        ) { _ ->
          trackStopLimitShown()
        }
          .collect()
      }.onFailure {
        // stops here when the scope has been cancelled, e.g. by a reload
        ensureActive()
        // Reached only for real failures, such as a failed fetch, initialize or mapper, since
        // cancellation was rethrown just above.
        handleTicketError(it)
        logger.logWarningException(it)
      }
    }
  }

  /**
   * Cold flow: nothing is observed until loadTicket collects the combined flow.
   * distinctUntilChanged skips details equal to the last ones, sparing identical mapping and state
   * updates.
   */
  private fun observeAndUpdateMarket(ticketConfig: TicketConfig): Flow<MarketDetails> {
    return cfdTicketManager
      .observeMarketDetails()
      .distinctUntilChanged()
      .onEach { marketDetails ->
        updateState {
          // The local mapper needs the session type from the remote calculator, and the remote
          // mapper needs the expanded flag and input error texts from the local state, so each
          // half uses data from the other.
          copy(
            cfdTicketViewState = cfdTicketViewState.copy(
              marketViewState = MarketViewState(
                mapToMarketViewLocalState.toLocalViewState(
                  marketDetails.localState,
                  ticketConfig.accountCurrency,
                  marketDetails.remoteState.calculator.sessionType
                ),
                mapToMarketViewRemoteState.toRemoteViewState(
                  detailsExpanded = marketDetails.localState.detailsExpanded,
                  marketDetails.remoteState,
                  ticketConfig.accountCurrency,
                  marketDetails.localState.takeProfitLocalState.errorText,
                  marketDetails.localState.stopLossLocalState.errorText
                )
              )
            )
          )
        }
      }
  }

  /**
   * Check-then-set on the flag; after the first call the trace method is not called again.
   */
  private fun trackStopLimitShown() {
    if (stopLimitShownFlag.get()) {
      performanceMonitor.stopTracingTradingModuleLoadTime()
      stopLimitShownFlag.set(false)
    }
  }

  private fun trackMarketShown() {
    if (marketShownFlag.get()) {
      performanceMonitor.stopTracingScreenLoadTime()
      marketShownFlag.set(false)
    }
  }

  /**
   * Mirrors observeAndUpdateMarket. The remote mapper also gets the order-expiration error text in
   * addition to the take-profit and stop-loss errors.
   */
  private fun observeAndUpdateStopLimit(ticketConfig: TicketConfig): Flow<StopLimitDetails> {
    return cfdTicketManager
      .observeStopLimitDetails()
      .distinctUntilChanged()
      .onEach { stopLimitDetails ->
        updateState {
          copy(
            cfdTicketViewState = cfdTicketViewState.copy(
              stopLimitViewState = StopLimitViewState(
                mapToStopLimitViewLocalState.mapToLocalState(
                  stopLimitDetails.localState,
                  ticketConfig.accountCurrency,
                  stopLimitDetails.remoteState.calculator.sessionType
                ),
                mapToStopLimitViewRemoteState.mapToRemoteState(
                  detailsExpanded = stopLimitDetails.localState.detailsExpanded,
                  stopLimitDetails.remoteState,
                  ticketConfig.accountCurrency,
                  stopLimitDetails.localState.orderExpirationInputState.errorText,
                  stopLimitDetails.localState.takeProfitLocalState.errorText,
                  stopLimitDetails.localState.stopLossLocalState.errorText
                )
              )
            )
          )
        }
      }
  }

  /**
   * Clears both tab states and the error so the UI shows loading, then restarts only the detail
   * collection. The top bar, the tab observer and the already fetched config are kept, so the
   * previous deferred is awaited again.
   */
  private fun reloadTicket() {
    updateState {
      copy(
        cfdTicketViewState = cfdTicketViewState.copy(
          marketViewState = null,
          stopLimitViewState = null,
          hasError = false
        )
      )
    }

    scope.coroutineContext.cancelChildren()
    loadTicket()
  }
}
