package com.pelvonex.neworder.cash.domain

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.neworder.cash.domain.model.ticket.input.InputsConfigs
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cash.domain.usecase.ticket.manager.CashTicketManager
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.IMarketTabHandler
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.IStopLimitTabHandler
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The market tab's buy click reaches the manager as refresh() and the sell click as resetState()
 * (the view model's mapping): each must place an order on its own side.
 */
class CashTicketManagerTradeTest {

    private class RecordingMarketTab : IMarketTabHandler {
        val trades = mutableListOf<String>()
        override val flow: Flow<MarketDetails> = emptyFlow()
        override fun setExpanded(isExpanded: Boolean) = Unit
        override suspend fun switchInputMode(switchValue: SwitchValue) = Unit
        override fun getInputMode() = SizeInputState.InputMode.VOLUME
        override fun setSize(inputValue: BigDecimal?) = Unit
        override fun clearSize() = Unit
        override suspend fun buy() { trades += "buy" }
        override suspend fun sell() { trades += "sell" }
    }

    @Test
    fun `buy and sell clicks place a buy and a sell`() = runBlocking {
        // The manager's handlers are set up by initialize(); here the market tab is put in place
        // directly, without the calculator and factories the setup needs.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val manager = unsafe.allocateInstance(CashTicketManager::class.java) as CashTicketManager
        val marketTab = RecordingMarketTab()
        CashTicketManager::class.java.getDeclaredField("marketTabHandler")
            .apply { isAccessible = true }.set(manager, marketTab)

        manager.refresh()
        manager.resetState()

        assertEquals(listOf("buy", "sell"), marketTab.trades)
    }

    @Test
    fun `a stop-limit default tab sets the calculator to pending at initialize`() = runBlocking {
        // The calculator and both handlers are put in place, so initialize() creates none of them.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val manager = unsafe.allocateInstance(CashTicketManager::class.java) as CashTicketManager
        val executions = mutableListOf<Any?>()
        val calculator = Proxy.newProxyInstance(ICalculator::class.java.classLoader, arrayOf(ICalculator::class.java)) { _, method, args ->
            if (method.name == "setExecution") executions += args[0]
            null
        }
        val stopLimitTab = Proxy.newProxyInstance(IStopLimitTabHandler::class.java.classLoader, arrayOf(IStopLimitTabHandler::class.java)) { _, _, _ -> null }
        mapOf(
            "selectedTabFlow" to MutableStateFlow<TicketTab?>(null),
            "calculator" to calculator,
            "marketTabHandler" to RecordingMarketTab(),
            "stopLimitTabHandler" to stopLimitTab,
        ).forEach { (name, value) ->
            CashTicketManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(manager, value)
        }

        manager.initialize(1, "SYM", unsafe.allocateInstance(InputsConfigs::class.java) as InputsConfigs, TicketTab.STOP_LIMIT)
        // Reselecting the same tab adds nothing, so only initialize() can set the execution.
        manager.selectTab(TicketTab.STOP_LIMIT)

        assertEquals(listOf(Execution.PENDING), executions)
    }
}
