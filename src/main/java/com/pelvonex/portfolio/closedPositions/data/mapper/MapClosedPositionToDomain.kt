/*
 * Converts one closed position from the gRPC model into the domain ClosedPosition. Most fields are
 * copied as they are. Enum-like fields, the origins and the source go to their own injected
 * mappers. Type-specific details are built by MapToClosedPositionDetails from the same message.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.utils.extensions.nullIfBlank
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

internal class MapClosedPositionToDomain @Inject constructor(
    private val mapDisplayAssetClassToDomain: MapDisplayAssetClassToDomain,
    private val mapToPositionSide: MapToPositionSide,
    private val mapToSource: MapToSource,
    private val mapToOrigin: MapToOrigin,
    private val mapToClosedPositionDetails: MapToClosedPositionDetails,
) {
    /**
     * Volume is rebuilt from its unscaled value and its scale, so a value of 12345 with scale 2
     * becomes 123.45. The open and close times are passed to Date as epoch milliseconds. The
     * expiry date is read only when hasExpiryDate is true, so an unset expiry becomes null instead
     * of a Date built from the field's default value. A blank comment becomes null.
     */
    fun map(closedPosition: pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.ClosedPosition) = with(closedPosition) {
        // The details field receives the whole message, not a sub-field, because that mapper picks
        // the details variant itself.
        ClosedPosition(
            tradeId = tradeId,
            positionId = positionId,
            closeOrderId = closeOrderId,
            instrumentDisplayName = instrumentDisplayName,
            instrumentDescription = instrumentDescription,
            displayAssetClass = mapDisplayAssetClassToDomain.map(displayAssetClass),
            logoUrl = logoUrl,
            positionSide = mapToPositionSide.map(positionSide),
            maximumPricePrecision = maximumPricePrecision,
            grossProfit = grossProfit.toBigDecimal(),
            currency = currency,
            volume = BigDecimal.valueOf(volume.value, volume.scale),
            openTime = Date(openTime),
            closeTime = Date(closeTime),
            openPrice = openPrice.toBigDecimal(),
            closePrice = closePrice.toBigDecimal(),
            source = mapToSource.map(sourceType),
            positionCommission = positionCommission.toBigDecimal(),
            expiryDate = expiryDate.takeIf { hasExpiryDate() }?.let { Date(it) },
            netProfit = netProfit.toBigDecimal(),
            comment = comment.nullIfBlank(),
            openOrigin = mapToOrigin.map(openOrigin),
            closeOrigin = mapToOrigin.map(closeOrigin),
            baseInstrumentProfitCurrency = baseInstrumentProfitCurrency,
            details = mapToClosedPositionDetails.map(closedPosition)
        )
    }
}
