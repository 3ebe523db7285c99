/*
 * View model for the cash ticket screen of one instrument. A lazily started config request is
 * shared by the topbar and the ticket load. The ticket load builds a calculator and a market tab
 * handler and maps the handler's flow into screen state. Topbar and config work run in
 * viewModelScope, while ticket work runs in a separate, replaceable IO scope, so Reload can
 * restart only the ticket and GeneralReload can restart everything. User events are forwarded to
 * the handler, which stays null until the ticket has loaded.
 */
package com.pelvonex.neworder.cash.ike.ticket

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.ICalculatorFactory
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cash.domain.model.ticket.config.TicketConfig
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.topbar.TopbarData
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.IMarketTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.factory.CreateMarketTabHandler
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewLocalState
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewRemoteState
import com.pelvonex.neworder.cash.ui.ticket.mapper.topbar.MapToTopbarViewState
import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.await

internal class IkeTicketViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    logger: ILogger,
    private val dispatcherProvider: DispatcherProvider,
    private val instrumentRepository: IInstrumentRepository,
    private val ticketUseCase: ICashTicketUseCase,
    private val mapToTopbarViewState: MapToTopbarViewState,
    private val calculatorFactory: ICalculatorFactory,
    private val mapToMarketViewLocalState: MapToMarketViewLocalState,
    private val mapToMarketViewRemoteState: MapToMarketViewRemoteState,
    private val createMarketTabHandler: CreateMarketTabHandler,
) : BaseMviFlowViewModel<IkeTicketState, IkeTicketEvent, IkeTicketEffect>(
    dispatcherProvider,
    IkeTicketState(),
    logger,
) {

    /**
     * Built in loadTicket and cleared in onCleared; null until the ticket has loaded.
     */
    private var calculator: ICalculator? = null
    /**
     * Set only after the instrument code and the config have both arrived. Before then, the !! in
     * onNewEvent throws, and the catch there logs the exception for events handled directly on the
     * calling thread.
     */
    private var marketTabHandler: IMarketTabHandler? = null

    /**
     * A SupervisorJob keeps one failed child from cancelling its siblings. This is a var because a
     * scope whose context has been cancelled cannot start new work, so reloads replace it.
     */
    private var coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    // Started lazily; shared by the topbar and the ticket loading.
    private var newTicketConfigDeferred: Deferred<TicketConfig> = fetchNewTicketConfig()

    /**
     * Only the children of viewModelScope are cancelled, because that scope cannot be recreated.
     * The ticket scope is cancelled as a whole and then replaced, so later launches still run.
     */
    private fun cancelJobs() {
        viewModelScope.coroutineContext.cancelChildren()
        coroutineScope.coroutineContext.cancel()
        coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())
    }

    /**
     * Order matters: the old deferred was a child of viewModelScope and is cancelled by
     * cancelJobs, so awaiting it again would throw. A fresh one must exist before onStarted awaits
     * it.
     */
    private fun generalReload() {
        updateState { IkeTicketState() }

        cancelJobs()

        newTicketConfigDeferred = fetchNewTicketConfig()

        onStarted()
    }

    private fun fetchNewTicketConfig(): Deferred<TicketConfig> {
        // LAZY means getConfig runs only when first awaited. updateTopbar and loadTicket await the
        // same deferred, so each load fetches the config once.
        return viewModelScope.async(dispatcherProvider.io, CoroutineStart.LAZY) {
            ticketUseCase.getConfig(instrumentId, ipaxExecutor)
        }
    }

    /**
     * Sets the screen-wide error flag and stops both topbar and ticket work.
     */
    private fun handleGeneralError(throwable: Throwable) {
        logger.logWarningException(throwable)

        updateState {
            copy(isGeneralError = true)
        }

        cancelJobs()
    }

    /**
     * Flags only the ticket section and cancels only the ticket scope, leaving the topbar running.
     * ticketReload replaces the scope before it loads again.
     */
    private fun handleTicketError(throwable: Throwable) {
        logger.logWarningException(throwable)

        updateState {
            copy(ikeTicketViewState = ikeTicketViewState.copy(isError = true))
        }

        coroutineScope.coroutineContext.cancel()
    }

    private fun loadTicket() {
        coroutineScope.launchOnBackground(::handleTicketError) {
            // Takes the instrument's current value, maps it to its code and awaits the Rx Single
            // from a coroutine.
            val legacyInstrumentId = instrumentRepository.observeInstrumentById(instrumentId)
                .firstOrError()
                .map {
                    it.code
                }.await()

            // Returns the cached result if updateTopbar has already started or finished the
            // request.
            val config = newTicketConfigDeferred.await()

            calculator = calculatorFactory.create(
                instrumentID = legacyInstrumentId,
                ipaxExecutor = ipaxExecutor
            ).apply {
                // Instant execution is set before the calculator is handed to the handler.
                setExecution(Execution.INSTANT)
            }

            marketTabHandler = createMarketTabHandler.create(
                instrumentId = instrumentId,
                legacyInstrumentId = legacyInstrumentId,
                ipaxExecutor = ipaxExecutor,
                calculator = calculator!!,
                marketSizeConfig = config.inputsConfigs.marketSizeConfig
            )

            // Suspends for as long as the handler flow emits, which keeps this launched coroutine
            // alive.
            observeTicket(config = config)
        }
    }

    private suspend fun observeTicket(config: TicketConfig) {
        // Each emission is mapped with the config's account currency. The remote mapper also
        // receives detailsExpanded from the local state, and failures are routed to
        // handleTicketError.
        marketTabHandler!!.flow
            .map {
                MarketViewState(
                    localState = mapToMarketViewLocalState.map(it.localState, config.accountCurrency),
                    remoteState = mapToMarketViewRemoteState.map(
                        detailsExpanded = it.localState.detailsExpanded,
                        remoteState = it.remoteState,
                        accountCurrency = config.accountCurrency
                    ),
                )
            }
            .onEach { viewState ->
                updateState {
                    copy(
                        ikeTicketViewState = ikeTicketViewState.copy(viewState = viewState)
                    )
                }
            }
            .catch { handleTicketError(it) }
            .collect()
    }

    /**
     * Clears the old view state and the error flag, swaps in a fresh scope and loads again. The
     * completed config deferred is reused, so it is not fetched a second time.
     */
    private fun ticketReload() {
        updateState {
            copy(ikeTicketViewState = ikeTicketViewState.copy(viewState = null, isError = false))
        }

        coroutineScope.coroutineContext.cancel()
        coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

        loadTicket()
    }

    private fun updateTopbar() {
        viewModelScope.launchOnBackground(::handleGeneralError) {
            val data = newTicketConfigDeferred.await().topbarData

            // onStart emits the session type from the config first, so the topbar fills in before
            // the subscription emits. distinctUntilChanged skips repeats, and a null session type
            // becomes UNKNOWN.
            ticketUseCase.subscribeToSessionType(instrumentId, ipaxExecutor)
                .onStart { emit(data.sessionType) }
                .distinctUntilChanged()
                .onEach { sessionType ->
                    updateState {
                        copy(
                            topbarViewState = mapToTopbarViewState.map(
                                TopbarData(
                                    displayAssetClass = data.displayAssetClass,
                                    instrumentName = data.instrumentName,
                                    description = data.description,
                                    sessionType = sessionType ?: SessionType.UNKNOWN
                                ),
                                isAddedToGroup = false
                            )
                        )
                    }
                }
                .collect()
        }
    }

    /**
     * Launches the topbar and the ticket concurrently; both wait on the same config.
     */
    override fun onStarted() {
        updateTopbar()

        loadTicket()
    }

    /**
     * super clears viewModelScope through the lifecycle, but the ticket scope is separate and has
     * to be cancelled here.
     */
    override fun onCleared() {
        super.onCleared()

        calculator?.clear()

        coroutineScope.coroutineContext.cancel()
    }

    /**
     * The try only catches exceptions thrown on the calling thread, such as from direct handler
     * calls. Failures inside the launched blocks are not caught here.
     */
    override fun onNewEvent(event: IkeTicketEvent) {
        try {
            when (event) {
                is IkeTicketEvent.SizeInputLeadingClicked -> {
                    viewModelScope.launchOnBackground {
                        marketTabHandler!!.switchInputMode(SwitchValue.Secondary)
                    }
                }
                is IkeTicketEvent.SizeInputValueChanged -> {
                    marketTabHandler!!.setSize(event.newValue)
                }
                is IkeTicketEvent.SizeInputOnFocusChanged -> {
                    marketTabHandler!!.clearSize()
                }

                IkeTicketEvent.OnBuyClicked -> {
                    viewModelScope.launchOnBackground { marketTabHandler!!.buy() }
                }
                IkeTicketEvent.OnSellClicked -> {
                    viewModelScope.launchOnBackground { marketTabHandler!!.sell() }
                }

                is IkeTicketEvent.OnDetailsExpandedChange -> {
                    marketTabHandler!!.setExpanded(event.expanded)
                }

                IkeTicketEvent.GeneralReload -> generalReload()
                IkeTicketEvent.Reload -> ticketReload()
            }
        } catch (exception: Throwable) {
            logger.logWarningException(exception)
        }
    }

    /**
     * Supplies the per-screen instrument id and executor at creation; the other constructor
     * arguments come from Dagger.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(instrumentId: Int, ipaxExecutor: IpaxExecutor): IkeTicketViewModel
    }
}
