/*
 * Converts one cash position into a list row, filling every absent number with a dash instead of
 * leaving it empty. Money values use two decimals and prices use the instrument's precision. The
 * checked flag combines the expanded-instrument rule from GetCheckedState with whether the
 * instrument allows closing.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper.cash

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatPercent
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.mapper.IPositionSideMapper
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.PositionValue
import com.pelvonex.portfolio.openPositions.domain.model.Position
import com.pelvonex.portfolio.openPositions.ui.mapper.GetCheckedState
import java.util.Optional

class MapCashPositionToAggregatedItem @Inject constructor(
    private val positionSideMapper: IPositionSideMapper,
    private val getCheckedState: GetCheckedState,
) {

    fun toAggregatedItem(
        cashPosition: Position.Cash,
        instrumentId: InstrumentId,
        expandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        isCloseAllowed: Boolean,
        precision: Int,
    ): AggregatedItem {
        // isChecked is false whenever isCloseAllowed is false, even if the id is in checkedIds for
        // the expanded instrument; volume falls back to a dash when the detail has no volume.
        return AggregatedItem(
            id = cashPosition.id.value,
            badgeStyle = positionSideMapper.mapToStyle(cashPosition.detail.side),
            badgeText = positionSideMapper.mapToLabel(cashPosition.detail.side),
            volume = cashPosition.detail.volume?.toPlainStringStripped() ?: "-",
            isChecked = getCheckedState.isPositionChecked(instrumentId, expandedInstrumentId, cashPosition.id.value, checkedIds) && isCloseAllowed,
            details = AggregatedItemDetails.Position(
                netProfit = cashPosition.valuation?.netProfit?.toReturnValue {
                    // Net profit is always shown with two decimals regardless of the instrument
                    // precision, and a missing valuation or profit gives a Default dash.
                    formatWithPrecision(2)
                } ?: ReturnValue.Default("-"),
                netProfitPercent = cashPosition.valuation?.netProfitPercent?.toReturnValue {
                    // The percent follows the same rule, with two decimals through formatPercent.
                    formatPercent(2)
                } ?: ReturnValue.Default("-"),
                openPrice = cashPosition.detail.openPrice?.formatWithPrecision(precision) ?: "-",
                stopLoss = cashPosition.detail.stopLoss?.formatWithPrecision(precision) ?: "-",
                value = cashPosition.valuation?.marketValue?.formatWithPrecision(2)?.let {
                    // A null anywhere in the valuation, market value or formatting chain collapses
                    // to Cash("-"), so value is never null.
                    PositionValue.Cash(
                        value = it
                    )
                } ?: PositionValue.Cash(value = "-"),
                takeProfit = cashPosition.detail.takeProfit?.formatWithPrecision(precision) ?: "-"
            ),
        )
    }

}
