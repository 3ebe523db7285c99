/*
 * Turns a batch of position modifications into analytics events. For each modification it compares
 * the old and new stop loss, take profit and trailing stop. Only placements and removals are
 * reported, each tagged with the given instrument id and category.
 */
package com.pelvonex.xmobile2.domain.usecase.openpositions

import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics
import javax.inject.Inject

class TrackPositionEdit @Inject constructor(
    private val positionDetailsAnalytics: IPositionDetailsAnalytics,
) {
    fun trackEdits(
        positionModifications: List<PositionModification>,
        instrumentId: String,
        category: String,
    ) {
        // A single modification can fire up to three events, one per order type. Changing an
        // existing value, such as a stop loss moving from 1.10 to 1.12, fires nothing.
        for (modification in positionModifications) {
            if (modification.oldStopLoss == null && modification.stopLoss != null) {
                // stop loss placed
                positionDetailsAnalytics.trackStopLossEdit(instrumentId, category, true)
            }
            if (modification.oldStopLoss != null && modification.stopLoss == null) {
                // stop loss removed
                positionDetailsAnalytics.trackStopLossEdit(instrumentId, category, false)
            }

            if (modification.oldTakeProfit == null && modification.takeProfit != null) {
                // take profit placed
                positionDetailsAnalytics.trackTakeProfitEdit(instrumentId, category, true)
            }
            if (modification.oldTakeProfit != null && modification.takeProfit == null) {
                // take profit removed
                positionDetailsAnalytics.trackTakeProfitEdit(instrumentId, category, false)
            }

            // Unlike stop loss and take profit, the trailing stop is compared with 0 rather than
            // null. So 0 to 15 counts as placed, 15 to 20 reports nothing, and 15 to 0 counts as
            // removed.
            if (modification.oldTrailingStop == 0 && modification.trailingStop != 0) {
                // trailing stop placed
                positionDetailsAnalytics.trackTrailingStopEdit(instrumentId, category, true)
            }
            if (modification.oldTrailingStop != 0 && modification.trailingStop == 0) {
                // trailing stop removed
                positionDetailsAnalytics.trackTrailingStopEdit(instrumentId, category, false)
            }
        }
    }
}
