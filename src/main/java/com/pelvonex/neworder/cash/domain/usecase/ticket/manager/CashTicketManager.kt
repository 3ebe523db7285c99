/*
 * Coordinates a cash order ticket made of a market tab and a stop-limit tab that share one
 * calculator. initialize must run first: it builds the calculator once, publishes it to a store
 * that feeds the three calculator streams, and creates both tab handlers before returning.
 * Selecting a tab sets the calculator's execution mode. Size input goes to the active tab's
 * handler and, depending on input mode and size configs, is copied to the other tab. Most other
 * calls forward straight to one handler and throw if initialize has not completed.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.manager

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.ICalculatorFactory
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.interactions.ISizeInputInteractions
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.IMarketTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.factory.CreateMarketTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.IStopLimitTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.factory.CreateStopLimitTabHandler
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class CashTicketManager @Inject constructor(
    schedulerFacade: ISchedulersFacade,
    private val calculatorFactory: ICalculatorFactory,
    private val createMarketTabHandler: CreateMarketTabHandler,
    private val createStopLimitTabHandler: CreateStopLimitTabHandler,
    private val logger: ILogger,
) : ICashTicketManager {

    /**
     * Assigned only by initialize, once each; methods that read them before initialize finishes
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var marketTabHandler: IMarketTabHandler
    private lateinit var stopLimitTabHandler: IStopLimitTabHandler
    private lateinit var calculator: ICalculator
    /**
     * Stays null until the first initialize; while it is null, a volume-mode size input logs a
     * warning instead of copying the value.
     */
    private var inputsConfigs: InputsConfigs? = null

    /**
     * The three streams below emit nothing until initialize accepts a calculator, then follow that
     * calculator's streams through switchMap.
     */
    private val calculatorStore = BehaviorStore.create<ICalculator>(schedulerFacade.getMainScheduler())
    private val takeProfit = calculatorStore.switchMap { it.allPositions }
    private val stopLoss = calculatorStore.switchMap { it.candles }
    private val openPrice = calculatorStore.switchMap { it.quotes }
    private val emptyObservable = Observable.empty<Any>()

    /**
     * Null until the first tab is set; observeActiveTab drops that null so collectors only receive
     * real tabs.
     */
    private val selectedTabFlow = MutableStateFlow<TicketTab?>(null)

    override val allPositions: Observable<Any> get() = takeProfit
    override val candles: Observable<Any> get() = stopLoss
    override val quotes: Observable<Any> get() = openPrice
    override val services: Observable<Any> get() = emptyObservable
    override fun observeActiveTab(): Flow<TicketTab> = selectedTabFlow.filterNotNull()
    /**
     * Reads the handler when called, so calling this before initialize has completed throws.
     */
    override fun observeStopLimitDetails(): Flow<StopLimitDetails> = stopLimitTabHandler.observeStopLimitDetails()
    override fun observeMarketDetails(): Flow<MarketDetails> = marketTabHandler.flow

    /**
     * Re-selecting the current tab does nothing. The execution mode is set before the flow emits,
     * so collectors see the new tab only after the calculator mode matches it. This requires the
     * calculator to exist.
     */
    override fun selectTab(tab: TicketTab) {
        if (selectedTabFlow.value != tab) {
            updateExecution(tab)
            selectedTabFlow.update { tab }
        }
    }

    /**
     * Can be called repeatedly: the tab is updated on every call, but configs, calculator and
     * handlers are created only on the first. coroutineScope returns only after both launched
     * handler creations finish. If either creation fails, the other is cancelled and the error is
     * rethrown.
     */
    override suspend fun initialize(
        instrumentId: Int,
        symbol: String,
        configs: InputsConfigs,
        ticketTab: TicketTab,
    ) {
        coroutineScope {
            // The execution for a changed tab is added below, once the calculator exists.
            val previousTab = selectedTabFlow.value
            selectedTabFlow.update { ticketTab }

            // The first configs win; later calls with different configs do not replace them.
            if (inputsConfigs == null) {
                inputsConfigs = configs
            }
            // The factory is called once per manager, with the symbol of the first call.
            if (!::calculator.isInitialized) {
                val calculator = calculatorFactory.create(symbol)
                this@CashTicketManager.calculator = calculator
                calculatorStore.accept(calculator)
            }
            // Example: a first call with MARKET sees previousTab null, so the calculator gets
            // INSTANT; a repeat call with MARKET changes nothing.
            if (previousTab != ticketTab) {
                updateExecution(ticketTab)
            }
            // Both handlers receive the same calculator and config parts, and each is created in
            // its own child coroutine.
            if (!::marketTabHandler.isInitialized) {
                launch {
                    marketTabHandler = createMarketTabHandler.create(
                        instrumentId,
                        symbol,
                        calculator = calculator,
                        marketSizeConfig = configs.marketSizeConfig,
                    )
                }
            }
            if (!::stopLimitTabHandler.isInitialized) {
                launch {
                    stopLimitTabHandler = createStopLimitTabHandler.createStopLimitTab(
                        instrumentId,
                        symbol,
                        calculator,
                        configs.stopLimitSizeConfig,
                        configs.priceConfig,
                    )
                }
            }
        }
    }

    override fun onTabSelected() {
        marketTabHandler.clearSize()
    }

    override fun setExpanded(isExpanded: Boolean) {
        marketTabHandler.setExpanded(isExpanded)
        stopLimitTabHandler.setExpanded(isExpanded)
    }

    /**
     * The market handler is the active one here; the stop-limit handler may receive a copy.
     */
    override fun onInputValueChanged(inputValue: BigDecimal?) {
        val marketTabHandler = this.marketTabHandler
        val stopLimitTabHandler = this.stopLimitTabHandler
        applySizeInput(marketTabHandler, stopLimitTabHandler, inputValue)
    }

    override fun onStopLimitSelected() {
        stopLimitTabHandler.clearSize()
    }

    @Suppress("ComplexCondition")
    private fun applySizeInput(
        activeInputHandler: ISizeInputInteractions,
        inactiveInputHandler: ISizeInputInteractions,
        inputValue: BigDecimal?
    ) {
        // The mode is read only from the active handler. In VOLUME mode, for example, a value of 5
        // is copied to the inactive tab only when both size configs have equal volume; otherwise
        // only the active tab gets 5. AMOUNT always copies the value, and any other mode changes
        // nothing.
        when (activeInputHandler.getInputMode()) {
            SizeInputState.InputMode.VOLUME -> {
                // Apply to the active tab
                activeInputHandler.setSize(inputValue)
                val localInputsConfigs = inputsConfigs
                if (localInputsConfigs != null) {
                    // Apply to the hidden tab too when both size configs match
                    if (isSameSizeInput(localInputsConfigs.marketSizeConfig, localInputsConfigs.stopLimitSizeConfig)) {
                        inactiveInputHandler.setSize(inputValue)
                    }
                } else {
                    // The value stays on the active tab only, and the missing configs are reported
                    // as a warning rather than thrown.
                    logger.logWarningException(IllegalStateException("InputConfigs should not be null"))
                }
            }
            SizeInputState.InputMode.AMOUNT -> {
                activeInputHandler.setSize(inputValue)
                inactiveInputHandler.setSize(inputValue)
            }
            else -> {}
        }
    }

    /**
     * Only the volume parts are compared, with equals, so other SizeConfig fields never affect
     * copying.
     */
    private fun isSameSizeInput(first: SizeConfig, second: SizeConfig): Boolean {
        return first.volume == second.volume
    }

    override fun setStopPrice(inputValue: BigDecimal?) {
        stopLimitTabHandler.setPrice(inputValue)
    }

    /**
     * The stop-limit handler is active here, so its input mode decides whether the value is copied
     * to the market handler.
     */
    override fun setLimitValue(inputValue: BigDecimal?) {
        val activeInteraction = stopLimitTabHandler
        val deactivatedInteraction = marketTabHandler
        applySizeInput(activeInteraction, deactivatedInteraction, inputValue)
    }

    override fun setExpiration(date: Instant) {
        stopLimitTabHandler.setExpiration(date)
    }

    override fun resetStopLimit() {
        stopLimitTabHandler.clearPrice()
    }

    override fun setExpirationSelected(selected: Boolean) {
        stopLimitTabHandler.setExpirationSelected(selected)
    }

    override suspend fun resetState() {
        marketTabHandler.sell()
    }

    /**
     * The active tab switches to Secondary, while the given value goes to the inactive tab through
     * Replace.
     */
    override suspend fun setStartValue(startValue: BigDecimal?) {
        switchSizeInputMode(activeTab = marketTabHandler, inactiveTab = stopLimitTabHandler, startValue)
    }

    override suspend fun setStopValue(startValue: BigDecimal?) {
        switchSizeInputMode(activeTab = stopLimitTabHandler, inactiveTab = marketTabHandler, startValue)
    }

    override suspend fun selectOrderType(orderType: StopLimitOrderType) {
        stopLimitTabHandler.sellStopLimit(orderType)
    }

    override suspend fun confirmOrderType(orderType: StopLimitOrderType) {
        stopLimitTabHandler.buyStopLimit(orderType)
    }

    override suspend fun refresh() {
        marketTabHandler.buy()
    }

    /**
     * Guarded because clear may run before any initialize, when no calculator exists.
     */
    override fun clear() {
        if (::calculator.isInitialized) {
            calculator.clear()
        }
    }

    /**
     * The when has no else, so it covers every TicketTab and a new tab must get a mapping here.
     * MARKET maps to INSTANT and STOP_LIMIT maps to PENDING.
     */
    private fun updateExecution(selectedTab: TicketTab) {
        calculator.setExecution(
            when (selectedTab) {
                TicketTab.MARKET -> Execution.INSTANT
                TicketTab.STOP_LIMIT -> Execution.PENDING
            }
        )
    }

    private suspend fun switchSizeInputMode(
        activeTab: ISizeInputInteractions,
        inactiveTab: ISizeInputInteractions,
        startValue: BigDecimal?
    ) {
        // The active tab is switched before the inactive tab is replaced; both calls suspend in
        // turn.
        activeTab.switchInputMode(SwitchValue.Secondary)
        inactiveTab.switchInputMode(SwitchValue.Replace(startValue))
    }
}
