/*
 * Drives the cash order ticket screen: it turns ticket-manager streams and a backend ticket config
 * into CashTicketState, and forwards user events to ICashTicketManager. A lazily started config
 * Deferred is shared by the topbar pipeline in viewModelScope and the ticket pipeline in a private
 * IO scope, so both use one fetch. Reloads cancel the children of one or both scopes before
 * starting new work, which keeps two copies of a pipeline from writing state at the same time. Two
 * one-shot flags end the screen-load and trading-module-load performance traces the first time
 * each is reached, and errors cancel tracing instead.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.legacychart.IChartData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.ManageFundsDirection
import com.pelvonex.neworder.cash.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.topbar.TopbarData
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.manager.ICashTicketManager
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewLocalState
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewRemoteState
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.MapToStopLimitViewLocalState
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.MapToStopLimitViewRemoteState
import com.pelvonex.neworder.cash.ui.ticket.mapper.topbar.MapToTopbarViewState
import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.cash.ui.ticket.model.StopLimitViewState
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * Built through ITicketViewModelFactory, which supplies the two ids at creation while Dagger
 * injects the rest; it also exposes the manager's chart streams as IChartData.
 */
internal class CashTicketViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    @Assisted private val legacyInstrumentId: String,
    logger: ILogger,
    private val dispatcherProvider: DispatcherProvider,
    private val ticketUseCase: ICashTicketUseCase,
    private val mapToMarketViewLocalState: MapToMarketViewLocalState,
    private val mapToMarketViewRemoteState: MapToMarketViewRemoteState,
    private val mapToStopLimitViewLocalState: MapToStopLimitViewLocalState,
    private val mapToStopLimitViewRemoteState: MapToStopLimitViewRemoteState,
    private val mapToTopbarViewState: MapToTopbarViewState,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val cashTicketManager: ICashTicketManager,
    private val performanceMonitor: INewOrderPerformanceMonitor,
) : BaseMviFlowViewModel<CashTicketState, CashTicketEvent, CashTicketEffect>(
        dispatcherProvider,
        CashTicketState(),
        logger,
    ),
    IChartData {
    /**
     * Each stream field below holds the manager's IChartData stream of the same name, which the
     * override of that name returns. The streams are fetched once here, so every subscriber gets
     * the same Observable.
     */
    private var scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private val allPositionsStream = cashTicketManager.allPositions
    private val candlesStream = cashTicketManager.candles
    private val quotesStream = cashTicketManager.quotes
    private val servicesStream = cashTicketManager.services

    // Variable used to keep config need for the view state that are completely taken
    // from backend eg. instrument name
    private var newTicketConfig: Deferred<TicketConfig> = loadNewTicketConfig()

    /**
     * Each flag starts true and is cleared the first time its trace is stopped, so each stop call
     * reaches the monitor at most once per view model.
     */
    private var monitorStartPending = AtomicBoolean(true)
    private var monitorEndPending = AtomicBoolean(true)

    private fun reportMarketLoaded() {
        if (monitorStartPending.get()) {
            performanceMonitor.stopTracingScreenLoadTime()
            monitorStartPending.set(false)
        }
    }

    /**
     * Starts the active-tab observer, the topbar pipeline and the ticket pipeline; generalReload
     * calls this again after resetting state and cancelling jobs.
     */
    override fun onStarted() {
        observeActiveTab()
        updateTopbar()
        loadTicket()
    }

    /**
     * Clears both tab views and the ticket error flag but keeps the loaded config and the topbar,
     * then restarts only the ticket pipeline.
     */
    private fun reloadTicket() {
        updateState {
            copy(
                cashTicketViewState =
                    cashTicketViewState.copy(
                        marketViewState = null,
                        stopLimitViewState = null,
                        isError = false,
                    ),
            )
        }
        // Stops the running loadTicket collection first; otherwise the old and new collections
        // would both write the tab views.
        scope.coroutineContext.cancelChildren()
        loadTicket()
    }

    private fun updateTopbar() {
        // Runs in viewModelScope with handleGeneralError given as its handler, so a topbar failure
        // marks the whole screen as failed rather than only the ticket.
        viewModelScope.launchOnBackground(::handleGeneralError) {
            val data = newTicketConfig.await().topbarData
            // The groups call returns an RxJava Observable; it is turned into a Flow and reduced
            // to whether the instrument belongs to any group, for example an empty list gives
            // false.
            val groups =
                instrumentGroupUseCase
                    .getGroupsForInstrument(
                        legacyInstrumentId,
                    ).asFlow()
                    .map { it.isNotEmpty() }
            // combine emits only after both the groups flow and the session-type flow have
            // emitted, so onStart pushes (false, the config's session type) first and the topbar
            // shows before either stream answers.
            combine(
                groups,
                ticketUseCase.subscribeToSessionType(instrumentId),
            ) { isAddedToGroup, sessionType ->
                Pair(isAddedToGroup, sessionType)
            }.onStart { emit(Pair(false, data.sessionType)) }
                .onEach { (isAddedToGroup, sessionType) ->
                    updateState {
                        // A null session type from the stream is shown as SessionType.UNKNOWN,
                        // while the name, description and asset class always come from the config
                        // fetched once.
                        copy(
                            topbarViewState =
                                mapToTopbarViewState.map(
                                    topbarData =
                                        TopbarData(
                                            displayAssetClass = data.displayAssetClass,
                                            instrumentName = data.instrumentName,
                                            description = data.description,
                                            sessionType = sessionType ?: SessionType.UNKNOWN,
                                        ),
                                    isAddedToGroup = isAddedToGroup,
                                ),
                        )
                    }
                    // here we consider the market loaded in the topbar
                    reportMarketLoaded()
                }.catch { handleGeneralError(it) }
                .collect {}
        }
    }

    /**
     * The private scope is not tied to the view model's lifecycle, so it is cancelled here by
     * hand; the manager is cleared after its observers in that scope are stopped.
     */
    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
        cashTicketManager.clear()
        // We need to remove trading module performance monitoring if view model is cleared
        // while the tracing is running.
        performanceMonitor.cancelTracing()
    }

    override val quotes: Observable<Any> get() = quotesStream

    override val candles: Observable<Any> get() = candlesStream

    override val services: Observable<Any> get() = servicesStream

    override val allPositions: Observable<Any> get() = allPositionsStream

    /**
     * cancelChildren stops running work but leaves both scopes usable, so later launches in them
     * still run.
     */
    private fun cancelJobs() {
        viewModelScope.coroutineContext.cancelChildren()
        scope.coroutineContext.cancelChildren()
    }

    // Call to refresh config data from the backend server
    private fun generalReload() {
        // Order matters: cancelJobs also cancels the lazy config Deferred, which is a child of
        // viewModelScope, so the new Deferred must be created after it, or it would be cancelled
        // too.
        updateState { CashTicketState() }
        cancelJobs()
        newTicketConfig = loadNewTicketConfig()
        onStarted()
    }

    /**
     * With CoroutineStart.LAZY the config request starts only at the first await, so updateTopbar
     * and loadTicket share one request and one result until generalReload swaps the Deferred.
     */
    private fun loadNewTicketConfig() =
        viewModelScope.async(
            dispatcherProvider.io,
            start = CoroutineStart.LAZY,
            block = { ticketUseCase.getConfig(instrumentId) },
        )

    /**
     * Ends any open trace, flags the general error and cancels work in both scopes, which also
     * stops the topbar and active-tab collectors until generalReload restarts them.
     */
    private fun handleGeneralError(throwable: Throwable) {
        performanceMonitor.cancelTracing()
        logger.logWarningException(throwable)
        updateState { copy(isGeneralError = true) }
        cancelJobs()
    }

    /**
     * Every market-tab event goes straight to the manager; only the suspending manager calls are
     * launched on a background coroutine, the others run on the caller's thread.
     */
    private fun handleMarketTabEvent(event: CashTicketEvent.MarketTabEvent) {
        when (event) {
            is CashTicketEvent.MarketTabEvent.SizeInputLeadingClicked -> {
                viewModelScope.launchOnBackground {
                    cashTicketManager.setStartValue(event.startValue)
                }
            }
            is CashTicketEvent.MarketTabEvent.SizeInputValueChanged -> {
                cashTicketManager.onInputValueChanged(event.newValue)
            }
            is CashTicketEvent.MarketTabEvent.SizeInputOnFocusChanged -> cashTicketManager.onTabSelected()
            CashTicketEvent.MarketTabEvent.OnBuyClicked -> {
                viewModelScope.launchOnBackground { cashTicketManager.refresh() }
            }
            CashTicketEvent.MarketTabEvent.OnSellClicked -> {
                viewModelScope.launchOnBackground { cashTicketManager.resetState() }
            }
            is CashTicketEvent.MarketTabEvent.OnDetailsExpandedChange -> {
                cashTicketManager.setExpanded(event.expanded)
            }
        }
    }

    /**
     * Like the market handler, it wraps only the suspending manager calls in background coroutines
     * and calls the rest directly.
     */
    private fun handleStopLimitTabEvent(event: CashTicketEvent.StopLimitTabEvent) {
        when (event) {
            is CashTicketEvent.StopLimitTabEvent.SizeInputLeadingClicked -> {
                viewModelScope.launchOnBackground {
                    cashTicketManager.setStopValue(event.startValue)
                }
            }
            is CashTicketEvent.StopLimitTabEvent.SizeInputValueChanged -> {
                cashTicketManager.setLimitValue(event.newValue)
            }
            is CashTicketEvent.StopLimitTabEvent.SizeInputOnFocusChanged -> {
                cashTicketManager.onStopLimitSelected()
            }
            is CashTicketEvent.StopLimitTabEvent.OnBuyClicked -> {
                viewModelScope.launchOnBackground {
                    cashTicketManager.selectOrderType(event.orderType)
                }
            }
            is CashTicketEvent.StopLimitTabEvent.OnSellClicked -> {
                viewModelScope.launchOnBackground {
                    cashTicketManager.confirmOrderType(event.orderType)
                }
            }
            is CashTicketEvent.StopLimitTabEvent.OnDetailsExpandedChange -> {
                cashTicketManager.setExpanded(event.expanded)
            }
            is CashTicketEvent.StopLimitTabEvent.PriceInputOnFocusChanged -> cashTicketManager.resetStopLimit()
            is CashTicketEvent.StopLimitTabEvent.PriceInputValueChanged -> cashTicketManager.setStopPrice(event.newValue)
            is CashTicketEvent.StopLimitTabEvent.OnDateSelected -> {
                cashTicketManager.setExpiration(event.date)
            }
            is CashTicketEvent.StopLimitTabEvent.ToggleOrderExpiration -> {
                cashTicketManager.setExpirationSelected(event.selected)
            }
        }
    }

    /**
     * Unlike handleGeneralError, this only flags the ticket view and cancels the private scope, so
     * the topbar and active-tab observers in viewModelScope keep running.
     */
    private fun handleTicketError(throwable: Throwable) {
        // If ticket data loading failed, cancel monitor.
        performanceMonitor.cancelTracing()

        updateState {
            copy(
                cashTicketViewState =
                    cashTicketViewState.copy(
                        isError = true,
                    ),
            )
        }
        scope.coroutineContext.cancelChildren()
    }

    /**
     * The manager is initialized with the config's input settings and default tab before either
     * details stream is observed.
     */
    private fun loadTicket() {
        scope.launch {
            try {
                val config = newTicketConfig.await()
                cashTicketManager.initialize(
                    instrumentId,
                    legacyInstrumentId,
                    config.inputsConfigs,
                    config.defaultTab,
                )
                // combine emits only once both market and stop-limit details have arrived, so the
                // trading-module trace ends only when both tabs have data.
                combine(observeMarket(config), observeStopLimit(config)) { _, _ ->
                    reportStopLimitLoaded()
                }.collect()
            } catch (e: Throwable) {
                // stops here when the scope has been cancelled, e.g. by a reload
                ensureActive()
                // A real failure flags the ticket error, cancels the scope's children, then
                // cancels this coroutine; the log call below still runs, because cancelling does
                // not stop code that does not suspend.
                handleTicketError(e)
                cancel()
                logger.logWarningException(e)
            }
        }
    }

    /**
     * distinctUntilChanged keeps a repeated tab from rewriting activeTab.
     */
    private fun observeActiveTab() {
        // The tab is written into the view state on a background collector in viewModelScope, so
        // it survives reloadTicket but is cancelled by cancelJobs.
        cashTicketManager
            .observeActiveTab()
            .distinctUntilChanged()
            .collectOnBackgroundInViewModelScope { tab ->
                updateState {
                    copy(cashTicketViewState = cashTicketViewState.copy(activeTab = tab))
                }
            }
    }

    /**
     * onEach comes before distinctUntilChanged, so every emission, repeated or not, rewrites
     * marketViewState; distinctUntilChanged only thins what the combine in loadTicket receives.
     */
    private fun observeMarket(config: TicketConfig): Flow<MarketDetails> =
        cashTicketManager
            .observeMarketDetails()
            .onEach {
                // Both mappers format amounts in the config's account currency, and the remote
                // mapper also reads the local expanded flag to decide how to show the details.
                updateState {
                    val state = this
                    state.copy(
                        cashTicketViewState =
                            state.cashTicketViewState.copy(
                                marketViewState =
                                    MarketViewState(
                                        mapToMarketViewLocalState.map(it.localState, config.accountCurrency),
                                        mapToMarketViewRemoteState.map(
                                            it.localState.detailsExpanded,
                                            it.remoteState,
                                            config.accountCurrency,
                                        ),
                                    ),
                            ),
                    )
                }
            }.distinctUntilChanged()

    /**
     * Same order as observeMarket: every emission updates stopLimitViewState, and only the combine
     * downstream sees duplicates removed.
     */
    private fun observeStopLimit(config: TicketConfig): Flow<StopLimitDetails> =
        cashTicketManager
            .observeStopLimitDetails()
            .onEach {
                // The remote mapper also gets the expiration input's error text from local state,
                // so remote details can show it next to the server data.
                updateState {
                    val state = this
                    state.copy(
                        cashTicketViewState =
                            state.cashTicketViewState.copy(
                                stopLimitViewState =
                                    StopLimitViewState(
                                        mapToStopLimitViewLocalState.map(it.localState, config.accountCurrency),
                                        mapToStopLimitViewRemoteState.map(
                                            it.localState.detailsExpanded,
                                            it.remoteState,
                                            config.accountCurrency,
                                            it.localState.orderExpirationInputState.errorText,
                                        ),
                                    ),
                            ),
                    )
                }
            }.distinctUntilChanged()

    /**
     * Reached on each combined emission, but only the first one stops the trading-module load
     * trace.
     */
    private fun reportStopLimitLoaded() {
        if (monitorEndPending.get()) {
            performanceMonitor.stopTracingTradingModuleLoadTime()
            monitorEndPending.set(false)
        }
    }

    @AssistedFactory
    interface ITicketViewModelFactory {
        fun create(
            instrumentId: Int,
            legacyInstrumentId: String,
        ): CashTicketViewModel
    }

    /**
     * Only exceptions thrown while an event is dispatched are logged and dropped here; failures
     * inside the coroutines that handlers launch are not caught by this try.
     */
    override fun onNewEvent(event: CashTicketEvent) {
        try {
            when (event) {
                is CashTicketEvent.MarketTabEvent -> {
                    handleMarketTabEvent(event)
                }

                is CashTicketEvent.StopLimitTabEvent -> {
                    handleStopLimitTabEvent(event)
                }

                is CashTicketEvent.OnTabSelected -> {
                    cashTicketManager.selectTab(event.tab)
                }

                is CashTicketEvent.GeneralReload -> {
                    generalReload()
                }

                is CashTicketEvent.Reload -> {
                    reloadTicket()
                }

                is CashTicketEvent.OnAddFundsClicked -> {
                    // Adding funds leaves the ticket through the manage-funds direction, with no
                    // change to ticket state.
                    navigate(ManageFundsDirection())
                }
            }
        } catch (e: Throwable) {
            logger.logWarningException(e)
        }
    }
}
