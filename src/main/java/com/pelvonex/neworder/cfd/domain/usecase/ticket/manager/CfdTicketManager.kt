/*
 * Coordinates a CFD order ticket with a market tab and a stop-limit tab, each driven by its own
 * handler built around one shared calculator. initialize must run first: it creates the calculator
 * once, publishes it into a behavior store, builds both handlers concurrently and records the
 * selected tab. Most public methods then forward an input change or action to one handler, while
 * size changes go through helpers that may copy the value into the other tab. Choosing a tab
 * switches the calculator between instant and pending execution, and the exposed observables
 * follow whichever calculator the store last received.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.manager

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.ICalculatorFactory
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.interactions.ISizeInputInteractions
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.IMarketTabHandler
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.factory.CreateMarketTabHandler
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.IStopLimitTabHandler
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.factory.CreateStopLimitTabHandler
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState.InputMode
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal
import java.time.Instant

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CfdTicketManager @Inject constructor(
    schedulerFacade: ISchedulersFacade,
    private val calculatorFactory: ICalculatorFactory,
    private val createMarketTabHandler: CreateMarketTabHandler,
    private val createStopLimitTabHandler: CreateStopLimitTabHandler,
    private val logger: ILogger,
) : ICfdTicketManager {

    /**
     * Both handlers are assigned only inside initialize; any forwarding method called before
     * initialize has finished throws UninitializedPropertyAccessException.
     */
    private lateinit var marketTabHandler: IMarketTabHandler

    private lateinit var stopLimitTabHandler: IStopLimitTabHandler

    private lateinit var calculator: ICalculator

    /**
     * Kept from the first initialize call only; later calls with other configs leave it unchanged,
     * and the volume copying in updateActiveAndInactiveInputs reads it.
     */
    private var inputsConfigs: InputsConfigs? = null

    /**
     * Holds the calculator accepted in initialize; the switchMap streams below follow that
     * calculator's allPositions, candles and quotes, switching whenever a new one is accepted.
     */
    private val store = BehaviorStore.create<ICalculator>(schedulerFacade.getMainScheduler())
    private val takeProfit = store.switchMap { it.allPositions }
    private val stopLoss = store.switchMap { it.candles }
    private val openPrice = store.switchMap { it.quotes }
    /**
     * Backs services, which completes without emitting anything.
     */
    private val emptyObservable: Observable<Any> = Observable.empty<Any>()
    private val selectedTab = MutableStateFlow<TicketTab?>(null)

    override suspend fun initialize(
        instrumentId: Int,
        legacyInstrumentId: String,
        inputsConfigs: InputsConfigs,
        defaultTab: TicketTab,
    ) {
        val id = instrumentId
        val symbol = legacyInstrumentId
        val configs = inputsConfigs
        val selectedTab = defaultTab
        // coroutineScope returns only after both launched handler builders finish, so the handlers
        // are assigned by the time initialize returns; the two builders run as concurrent
        // children.
        coroutineScope {
            // The selected tab is updated on every setup call, even when everything else is
            // already initialised; the execution for a changed tab is added once the calculator exists.
            val previousTab = this@CfdTicketManager.selectedTab.value
            this@CfdTicketManager.selectedTab.update { selectedTab }
            if (this@CfdTicketManager.inputsConfigs == null) {
                this@CfdTicketManager.inputsConfigs = configs
            }
            // Created at most once per instance, and before updateCalculatorExecution and the
            // handler builders, which all use it.
            if (!(::calculator.isInitialized)) {
                calculatorFactory.create(symbol).also {
                    calculator = it
                    store.accept(it)
                }
            }
            // Example: a first call with MARKET compares against null and sets INSTANT; a later
            // call with STOP_LIMIT sets PENDING, while a repeated MARKET changes nothing.
            if (previousTab != selectedTab) {
                updateCalculatorExecution(selectedTab)
            }
            // Each handler is built only if missing, using this call's configs; on repeated calls
            // the existing handlers are kept.
            if (!(::marketTabHandler.isInitialized)) {
                launch {
                    marketTabHandler = createMarketTabHandler(
                        id,
                        symbol,
                        calculator,
                        configs.marketConfig.sizeConfig,
                        configs.marketConfig.takeProfitConfig,
                        configs.marketConfig.stopLossConfig,
                    )
                }
            }
            if (!(::stopLimitTabHandler.isInitialized)) {
                launch {
                    stopLimitTabHandler = createStopLimitTabHandler(
                        id,
                        symbol,
                        calculator,
                        configs.stopLimitConfig.sizeConfig,
                        configs.stopLimitConfig.priceConfig,
                        configs.stopLimitConfig.takeProfitConfig,
                        configs.stopLimitConfig.stopLossConfig,
                    )
                }
            }
        }
    }

    /**
     * Size typed on the market tab; the stop-limit tab may receive the same value, depending on
     * the input mode.
     */
    override fun setQuantityValue(inputValue: BigDecimal?) {
        updateActiveAndInactiveInputs(marketTabHandler, stopLimitTabHandler, inputValue)
    }

    override fun setInputEnabled(selected: Boolean) {
        marketTabHandler.setStopLossEnabled(selected)
    }

    override fun setAmountValue(inputValue: BigDecimal?) {
        marketTabHandler.setStopLossValue(inputValue)
    }

    override fun observeStopLimitDetails() = stopLimitTabHandler.observeStopLimitDetails()

    override suspend fun loadOrderType(orderType: StopLimitOrderType) {
        stopLimitTabHandler.executeStopLimitSell(orderType)
    }

    /**
     * Same as setQuantityValue with the stop-limit tab active and the market tab passive.
     */
    override fun setLimitPrice(inputValue: BigDecimal?) {
        updateActiveAndInactiveInputs(stopLimitTabHandler, marketTabHandler, inputValue)
    }

    override fun setOffsetValue(inputValue: BigDecimal?) {
        stopLimitTabHandler.setPrice(inputValue)
    }

    override fun setPriceValue(inputValue: BigDecimal?) {
        marketTabHandler.setTakeProfitValue(inputValue)
    }

    override suspend fun loadInitialState() {
        marketTabHandler.executeSell()
    }

    override suspend fun refreshState() {
        marketTabHandler.executeBuy()
    }

    override val allPositions: Observable<Any> get() = takeProfit

    override fun setStopLossSelected(selected: Boolean) {
        marketTabHandler.setTrailingStopEnabled(selected)
    }

    override suspend fun submitOrderType(orderType: StopLimitOrderType) {
        stopLimitTabHandler.executeStopLimitBuy(orderType)
    }

    override val quotes: Observable<Any> get() = openPrice

    override val services: Observable<Any> get() = emptyObservable

    override val candles: Observable<Any> get() = stopLoss

    override fun onTabReset() {
        marketTabHandler.clearTakeProfit()
    }

    override fun onTabRefresh() {
        marketTabHandler.clearStopLoss()
    }

    override fun clearStopLimit() {
        stopLimitTabHandler.clearStopLoss()
    }

    override fun setExpirationTime(value: Instant) {
        stopLimitTabHandler.setExpirationTime(value)
    }

    override fun observeMarketDetails() = marketTabHandler.observeMarketDetails()

    override fun setLimitEnabled(selected: Boolean) {
        stopLimitTabHandler.setStopLossEnabled(selected)
    }

    override fun setExpiryPrice(inputValue: BigDecimal?) {
        stopLimitTabHandler.setStopLossValue(inputValue)
    }

    override fun onStopLimitHidden() {
        stopLimitTabHandler.clearTakeProfit()
    }

    override fun setStopLimitEnabled(selected: Boolean) {
        stopLimitTabHandler.setTakeProfitEnabled(selected)
    }

    override fun setTakeProfitSelected(selected: Boolean) {
        marketTabHandler.setTakeProfitEnabled(selected)
    }

    override fun setStopPrice(inputValue: BigDecimal?) {
        stopLimitTabHandler.setTakeProfitValue(inputValue)
    }

    override fun refreshStopLimit() {
        stopLimitTabHandler.clearPrice()
    }

    override fun setExpirationEnabled(selected: Boolean) {
        stopLimitTabHandler.setExpirationEnabled(selected)
    }

    /**
     * Drops the initial null, so collectors see a tab only once initialize or selectTab has set
     * one.
     */
    override fun observeActiveTab(): Flow<TicketTab> = selectedTab.filterNotNull()

    /**
     * The execution is switched before the state flow changes, so collectors of observeActiveTab
     * only see the new tab once the calculator matches it; this needs the calculator, so calling
     * it before initialize throws.
     */
    override fun selectTab(tab: TicketTab) {
        if (selectedTab.value != tab) {
            updateCalculatorExecution(tab)
            selectedTab.update { tab }
        }
    }

    override fun setExpanded(isExpanded: Boolean) {
        marketTabHandler.setExpanded(isExpanded)
        stopLimitTabHandler.setExpanded(isExpanded)
    }

    /**
     * Does nothing if no calculator was created; the reference is kept after clearing, so a later
     * initialize reuses it instead of creating a new one.
     */
    override fun clear() {
        if (::calculator.isInitialized) {
            calculator.clear()
        }
    }

    override suspend fun loadStopPrice(startValue: BigDecimal?) {
        switchSizeInputMode(stopLimitTabHandler, marketTabHandler, startValue)
    }

    override fun onDismiss() {
        marketTabHandler.resetSize()
    }

    override fun onStopLimitConfirm() {
        stopLimitTabHandler.resetSize()
    }

    /**
     * Switches the market size input to its secondary value and pushes startValue into the
     * stop-limit tab; loadStopPrice does the reverse.
     */
    override suspend fun loadStartValue(startValue: BigDecimal?) {
        switchSizeInputMode(marketTabHandler, stopLimitTabHandler, startValue)
    }

    /**
     * Market maps to instant execution and stop-limit to pending; the when has no else branch, so
     * a new TicketTab value will not compile until it is mapped here.
     */
    private fun updateCalculatorExecution(tab: TicketTab) {
        calculator.setExecution(
            when (tab) {
                TicketTab.MARKET -> Execution.INSTANT
                TicketTab.STOP_LIMIT -> Execution.PENDING
            },
        )
    }

    /**
     * In VOLUME mode the other tab is updated only when both tabs' size configs share a volume:
     * with equal volumes, typing 5 on market also sets 5 on stop-limit. In AMOUNT mode both tabs
     * always receive the value. Any other mode leaves both tabs untouched, including the active
     * one.
     */
    private fun updateActiveAndInactiveInputs(
        activeTab: ISizeInputInteractions,
        inactiveTab: ISizeInputInteractions,
        updatedValue: BigDecimal?,
    ) {
        when (activeTab.getInputMode()) {
            InputMode.VOLUME -> {
                activeTab.setSizeValue(updatedValue)
                // Without configs the value still reaches the active tab, and only a warning is
                // logged.
                inputsConfigs?.let {
                    val isInactiveTabSameVolume =
                        it.marketConfig.sizeConfig.isSameVolume(it.stopLimitConfig.sizeConfig)
                    if (isInactiveTabSameVolume) inactiveTab.setSizeValue(updatedValue)
                } ?: run {
                    logger.logWarningException(IllegalStateException("InputConfigs should not be null"))
                }
            }
            InputMode.AMOUNT -> {
                activeTab.setSizeValue(updatedValue)
                inactiveTab.setSizeValue(updatedValue)
            }
            else -> { /*Do nothing*/ }
        }
    }

    /**
     * The active tab applies SwitchValue.Secondary, while the inactive tab gets Replace carrying
     * value, which may be null.
     */
    private suspend fun switchSizeInputMode(
        activeTab: ISizeInputInteractions,
        inactiveTab: ISizeInputInteractions,
        value: BigDecimal?,
    ) {
        activeTab.applySwitchValue(SwitchValue.Secondary)
        inactiveTab.applySwitchValue(SwitchValue.Replace(value))
    }

    /**
     * Two size configs count as sharing a volume when their volume fields are equal; other size
     * settings are ignored.
     */
    private fun SizeConfig.isSameVolume(other: SizeConfig): Boolean =
        volume == other.volume
}
