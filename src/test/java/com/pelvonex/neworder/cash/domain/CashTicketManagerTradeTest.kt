package com.pelvonex.neworder.cash.domain

import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.manager.CashTicketManager
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.IMarketTabHandler
import com.pelvonex.neworder.common.components.input.model.SwitchValue
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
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
}
