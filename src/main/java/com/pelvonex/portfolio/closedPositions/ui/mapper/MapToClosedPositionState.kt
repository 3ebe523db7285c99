/*
 * Flattens one domain closed position into the strings and styled values of its UI state. Origins,
 * source, asset class, position side, type-specific details and the grouping date are delegated to
 * injected mappers. Everything else is formatted in place: money at two decimals, prices at the
 * position's maximum price precision, and timestamps split into separate date and time strings.
 * The dateToGroup value set here is the key MapToGroupedClosedPositionState groups on.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import com.pelvonex.portfolio.common.ui.mapper.IPositionSideMapper
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDateToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDisplayAssetClassToString
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.formatDotDate
import com.pelvonex.utils.formatTime
import javax.inject.Inject

internal class MapToClosedPositionState @Inject constructor(
    private val mapOriginToString: MapOriginToString,
    private val mapSourceToString: IMapSourceToString,
    private val mapDisplayAssetClassToString: IMapDisplayAssetClassToString,
    private val mapClosedPositionDetailsToState: MapClosedPositionDetailsToState,
    private val mapDateToString: IMapDateToString,
    private val positionSideMapper: IPositionSideMapper,
) {

    /**
     * Numeric ids are converted with toString. Open price, close price and the CFD stop loss and
     * take profit (through the details mapper) all use the same maximumPricePrecision, so every
     * price-like figure in one position shows the same number of decimals.
     */
    fun map(closedPosition: ClosedPosition): ClosedPositionState {
        // closeDate is the same value as closeTime and is used only to build the grouping key
        // passed to mapDateToString.
        val closeDate = closedPosition.closeTime
        // Gross and net profit become ReturnValue through toReturnValue, and each lambda formats
        // its value at two decimals. Source is wrapped directly in ReturnValue.Default. A null
        // expiryDate leaves both expiryDate and expiryTime null. Volume is rendered with
        // toPlainStringStripped, not a fixed precision.
        return ClosedPositionState(
            id = closedPosition.tradeId.toString(),
            positionId = closedPosition.positionId.toString(),
            closeOrderId = closedPosition.closeOrderId.toString(),
            instrumentDisplayName = closedPosition.instrumentDisplayName,
            instrumentDescription = closedPosition.instrumentDescription,
            displayAssetClass = mapDisplayAssetClassToString.mapAssetClass(closedPosition.displayAssetClass),
            logoUrl = closedPosition.logoUrl,
            positionSideText = positionSideMapper.mapToLabel(closedPosition.positionSide),
            positionSideBadge = positionSideMapper.mapToStyle(closedPosition.positionSide),
            grossProfit = closedPosition.grossProfit.toReturnValue(formatWith = {
                formatWithPrecision(2)
            }),
            currency = closedPosition.currency,
            volume = closedPosition.volume.toPlainStringStripped(),
            openDate = closedPosition.openTime.formatDotDate,
            openTime = closedPosition.openTime.formatTime,
            closeDate = closedPosition.closeTime.formatDotDate,
            closeTime = closedPosition.closeTime.formatTime,
            openPrice = closedPosition.openPrice.formatWithPrecision(closedPosition.maximumPricePrecision),
            closePrice = closedPosition.closePrice.formatWithPrecision(closedPosition.maximumPricePrecision),
            source = ReturnValue.Default(mapSourceToString.mapSource(closedPosition.source)),
            positionCommission = closedPosition.positionCommission.formatWithPrecision(2),
            expiryDate = closedPosition.expiryDate?.formatDotDate,
            expiryTime = closedPosition.expiryDate?.formatTime,
            netProfit = closedPosition.netProfit.toReturnValue(formatWith = {
                formatWithPrecision(2)
            }),
            comment = closedPosition.comment,
            baseInstrumentProfitCurrency = closedPosition.baseInstrumentProfitCurrency,
            openOrigin = mapOriginToString.format(closedPosition.openOrigin),
            closeOrigin = mapOriginToString.format(closedPosition.closeOrigin),
            details = mapClosedPositionDetailsToState.map(closedPosition.details, closedPosition.maximumPricePrecision),
            dateToGroup = mapDateToString.formatDate(closeDate),
        )
    }
}
