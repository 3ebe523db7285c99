/*
 * Builds PendingOrdersListAdapter over two InstrumentHeaderPending groups and checks the flat row
 * list it derives: count, view type per position, and lookups from a position back to an order or
 * a header. A second test maps CashOperation records through CashOperationItem.from with a
 * currency. The builders fill the long Instrument and PendingOrderItem constructors by position
 * with fixed values, and header derives isAdditionalViewShown from expansion and checked orders as
 * the assertions expect.
 */
package com.pelvonex.xmobile2.ui.wallet

import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xmobile2.ui.wallet.cashoperation.CashOperationItem
import com.pelvonex.xmobile2.ui.wallet.pendingorders.InstrumentHeaderPending
import com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListAdapter
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The wallet's lists: the pending orders list lays out an expanded group as its header, its orders
 * and (while orders are checked) the action row, a collapsed group as its header alone, and ends
 * with one trailing row; a cash operation row maps an unknown type to OTHER and shows the
 * instrument line only when there is a description.
 */
class WalletListsRulesTest {

    /**
     * Proxy on which every call returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The code fills every name slot and the asset class name fills the category and sub-asset
     * class.
     */
    private fun instrument(code: String, assetClass: AssetClass) = Instrument(
        code, 1, code, code, code, assetClass.name, SubAssetClass(assetClass.name), assetClass,
        PipsSettings(5, 4), LotsSettings(VOLUME, VOLUME, BigDecimal.ONE), false, "", "", "",
        SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
        ProfitMode(5, "STANDARD"), 0, "", false, "", "", true, true, false, SwapType.UNKNOWN, false, false,
    )

    /**
     * The first argument is the checked flag, and the order number fills both id slots.
     */
    private fun order(order: Int, code: String, checked: Boolean) = PendingOrderItem(
        checked, order, order.toLong(), code, "1", "1.1", TradeTransactionType.LIMIT, "BUY", 0, 0,
        PendingOrderItem.LastValue("", "", false), null,
    )

    /**
     * isAdditionalViewShown is true only for an expanded group holding a checked order, which is
     * what adds the action row.
     */
    private fun header(code: String, expanded: Boolean, orders: List<PendingOrderItem>, assetClass: AssetClass = AssetClass.FX) =
        InstrumentHeaderPending(
            isExpanded = expanded, isChecked = false, isAdditionalViewShown = expanded && orders.any { it.isChecked },
            isOverlaid = false, instrument = instrument(code, assetClass), hasMarketPending = false,
            pendingOrderItems = orders, closedMarketBarText = null,
            tradingOperations = TradingOperations.Pending(true, true, true), isSessionPreOpenOrClosed = false,
        )

    @Test
    fun `pending orders rows follow the groups' expansion and checks`() {
        // Expanded, with one of two orders checked: header, two orders, action row.
        val expanded = header("EURUSD", true, listOf(order(1, "EURUSD", true), order(2, "EURUSD", false)))
        // Collapsed, so its single order adds no row.
        val collapsed = header("US500", false, listOf(order(3, "US500", false)))
        // All callbacks do nothing; the test reads only the layout.
        val adapter = PendingOrdersListAdapter(null, fake(), fake(), {}, { _, _ -> }, {}, { _, _ -> }, {}, {})
        adapter.setHeaders(listOf(expanded, collapsed))

        // Four rows for the expanded group, one header for the collapsed one and one trailing row:
        // 6.
        assertEquals(6, adapter.itemCount)
        // View types by position: 0 header, 1 order, 1 order, 2 action row, 0 header, 3 trailing
        // row.
        assertEquals(listOf(0, 1, 1, 2, 0, 3), (0 until adapter.itemCount).map(adapter::getItemViewType))
        // Position 2 is the expanded group's second order: header at 0, orders at 1 and 2.
        assertSame(expanded.pendingOrderItems[1], adapter.findOrderForPosition(2)?.second)
        assertSame(collapsed, adapter.findHeaderForPosition(4))
        // The trailing row at position 5 belongs to no group.
        assertEquals(null, adapter.findHeaderForPosition(5))

        // Only spot and CFD groups take a whole-group check; other groups select one order at a time.
        assertFalse(expanded.isNotSpotOrCfd)
        // Takes the first asset class outside SPOT_OR_CFD in enum order.
        assertTrue(header("BOND", false, emptyList(), AssetClass.entries.first { it !in SPOT_OR_CFD }).isNotSpotOrCfd)
        // One of the expanded group's two orders is checked.
        assertEquals(1, expanded.countActiveItems)
    }

    @Test
    fun `a cash operation row keeps the operation's values and falls back to OTHER`() {
        val date = Date(1_700_000_000_000)
        val deposit = CashOperationItem.from(
            CashOperation(7L, CashOperationType.DEPOSIT.id, BigDecimal("12.50"), date, "note", "Deposit", "", null),
            "EUR",
        )
        // The type id in the record maps back to DEPOSIT.
        assertEquals(CashOperationType.DEPOSIT, deposit.cashOperationType)
        assertEquals(7L, deposit.orderId)
        assertEquals(BigDecimal("12.50"), deposit.fundsAmount)
        assertEquals("EUR", deposit.currency)
        // An empty seventh argument, the instrument text, means no instrument line.
        assertFalse(deposit.hasInstrumentTitle)

        val unknown = CashOperationItem.from(
            CashOperation(8L, 999, BigDecimal.ONE, date, "", "", "Apple Inc.", "STC"),
            "EUR",
        )
        // 999 matches no CashOperationType id, so the type falls to OTHER.
        assertEquals(CashOperationType.OTHER, unknown.cashOperationType)
        // A non-empty instrument text shows the instrument line.
        assertTrue(unknown.hasInstrumentTitle)
        // The last constructor argument comes back unchanged as typeSubTitleInt.
        assertEquals("STC", unknown.typeSubTitleInt)
    }

    private companion object {
        /**
         * One value shared by both volume slots of LotsSettings.
         */
        val VOLUME = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
        /**
         * The asset classes the test treats as spot or CFD; a class outside this set is expected
         * to report isNotSpotOrCfd.
         */
        val SPOT_OR_CFD = setOf(AssetClass.FX, AssetClass.CMD, AssetClass.IND, AssetClass.STC, AssetClass.CRT)
    }
}
