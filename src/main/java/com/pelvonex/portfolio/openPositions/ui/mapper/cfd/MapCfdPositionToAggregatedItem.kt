/*
 * Turns one CFD position into the AggregatedItem row shown under an instrument. The side mapper
 * supplies the badge style and label. The checked state combines GetCheckedState with the
 * instrument's close permission. Each price or valuation field becomes text, or the dash when
 * absent. Prices use the precision the caller passes in, while profit and contract value use fixed
 * two decimals.
 */
package com.pelvonex.portfolio.openPositions.ui.mapper.cfd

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

/**
 * Used for both net profit and its percent, and each result is wrapped as a ReturnValue rather
 * than a plain string.
 */
private const val CFD_NET_PROFIT_PRECISION = 2
private const val CFD_CONTRACT_VALUE_PRECISION = 2
/**
 * Placeholder for any null volume, price or valuation field of the position.
 */
private const val DEFAULT_DASH = "-"

class MapCfdPositionToAggregatedItem @Inject constructor(
    private val positionSideMapper: IPositionSideMapper,
    private val getCheckedState: GetCheckedState,
) {
    /**
     * A row is checked only when GetCheckedState reports it checked and isCloseAllowed is true, so
     * positions of an instrument that cannot be closed are never shown as selected. The precision
     * argument sets the formatting of stop loss, take profit and open price, and the fixed
     * constants cover the valuation fields.
     */
    @Suppress("LongParameterList")
    fun toAggregatedItem(
        cfdPosition: Position.Cfd,
        instrumentId: InstrumentId,
        expandedInstrumentId: Optional<InstrumentId>,
        checkedIds: List<Long>,
        isCloseAllowed: Boolean,
        precision: Int,
    ) = AggregatedItem(
        id = cfdPosition.id.value,
        badgeStyle = positionSideMapper.mapToStyle(cfdPosition.detail.side),
        badgeText = positionSideMapper.mapToLabel(cfdPosition.detail.side),
        volume = cfdPosition.detail.volume?.toPlainStringStripped() ?: DEFAULT_DASH,
        isChecked = getCheckedState.isPositionChecked(instrumentId, expandedInstrumentId, cfdPosition.id.value, checkedIds) && isCloseAllowed,
        details = AggregatedItemDetails.Position(
            netProfit = cfdPosition.valuation?.netProfit
                ?.toReturnValue { formatWithPrecision(CFD_NET_PROFIT_PRECISION) }
                ?: ReturnValue.Default(DEFAULT_DASH),
            netProfitPercent = cfdPosition.valuation?.netProfitPercent
                ?.toReturnValue { formatPercent(CFD_NET_PROFIT_PRECISION) }
                ?: ReturnValue.Default(DEFAULT_DASH),
            stopLoss = cfdPosition.detail.stopLoss?.formatWithPrecision(precision) ?: DEFAULT_DASH,
            takeProfit = cfdPosition.detail.takeProfit?.formatWithPrecision(precision) ?: DEFAULT_DASH,
            value = PositionValue.Cfd(
                value = cfdPosition.valuation?.contractValue?.formatWithPrecision(CFD_CONTRACT_VALUE_PRECISION) ?: DEFAULT_DASH,
            ),
            openPrice = cfdPosition.detail.openPrice?.formatWithPrecision(precision) ?: DEFAULT_DASH,
        ),
    )
}
