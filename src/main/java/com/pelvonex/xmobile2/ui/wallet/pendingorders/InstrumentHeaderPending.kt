/*
 * Holds the list state of one instrument group of pending orders. It keeps mutable flags for
 * expansion, checking, overlay and the extra view, the group's orders and its trading context.
 * Counts and asset-class checks are recomputed from these on every read.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

data class InstrumentHeaderPending(
    var isExpanded: Boolean,
    var isChecked: Boolean,
    var isAdditionalViewShown: Boolean,
    var isOverlaid: Boolean,
    val instrument: Instrument,
    val hasMarketPending: Boolean,
    var pendingOrderItems: List<PendingOrderItem>,
    val closedMarketBarText: String?,
    val tradingOperations: TradingOperations,
    val isSessionPreOpenOrClosed: Boolean
) {
    /**
     * Example: 3 orders, expanded with the additional view, give 5 rows. Expanded without it they
     * give 4. Collapsed gives 1 even when isAdditionalViewShown is true.
     */
    val rowCount: Int
        get() = when {
            isExpanded && isAdditionalViewShown -> pendingOrderItems.size + 2 //header + orders + additional view
            isExpanded && !isAdditionalViewShown -> pendingOrderItems.size + 1 //header + orders
            else -> 1 //header only
        }

    /**
     * Unlike rowCount, this ignores expansion and the header: 3 orders plus the additional view
     * give 4.
     */
    val itemCountWithAdditional: Int
        get() = pendingOrderItems.size + (if (isAdditionalViewShown) 1 else 0)

    val activeItems: List<PendingOrderItem>
        get() = pendingOrderItems.filter { it.isChecked }

    val countActiveItems: Int
        get() = pendingOrderItems.count { it.isChecked }

    /**
     * True only for the five listed asset classes. isNotSpotOrCfd is its negation.
     */
    val isSpotOrCfd: Boolean
        get() = when (instrument.assetClass) {
            AssetClass.FX,
            AssetClass.CMD,
            AssetClass.IND,
            AssetClass.STC,
            AssetClass.CRT -> true
            else -> false
        }

    val isNotSpotOrCfd: Boolean
        get() = !isSpotOrCfd
}
