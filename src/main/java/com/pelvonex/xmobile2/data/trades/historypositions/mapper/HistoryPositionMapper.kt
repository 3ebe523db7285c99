/*
 * Turns one backend ClosedPosition into the app's HistoryPosition. Most fields are copied
 * directly. Others are joined into an id, resolved through fromId lookups and toSide, localized by
 * DisplayAssetClassMapper, or passed through nullIfZero. A missing expiry becomes null instead of
 * a zero date.
 */
package com.pelvonex.xmobile2.data.trades.historypositions.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPosition
import com.pelvonex.bigdecimal.domain.ext.nullIfZero
import com.pelvonex.calculator.data.toSide
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.HistoryPosition
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Source
import com.pelvonex.xmobile2.data.displayassetclass.mapper.DisplayAssetClassMapper
import javax.inject.Inject

class HistoryPositionMapper @Inject constructor(
    private val displayAssetClassMapper: DisplayAssetClassMapper,
) {

    /**
     * instrumentId joins the asset class, the instrument name and the quote id with underscores,
     * so asset class A, name N and quote Q give A_N_Q. displayName falls back to instrumentName
     * only when it is the empty string, not when it is blank. order2 takes the close trade id and
     * order takes the close order id.
     */
    fun toHistoryPosition(closedPosition: ClosedPosition): HistoryPosition = HistoryPosition(
        instrumentId = "${closedPosition.assetClass}_${closedPosition.instrumentName}_${closedPosition.quoteId}",
        displayName = closedPosition.displayName.ifEmpty { closedPosition.instrumentName },
        assetClass = AssetClass.fromId(closedPosition.assetClass),
        order2 = closedPosition.closeTradeId,
        order = closedPosition.closeOrderId.toInt(),
        position = closedPosition.positionId.toInt(),
        side = closedPosition.side.toSide(),
        volume = closedPosition.volume,
        openTime = closedPosition.openTime,
        openPrice = closedPosition.openPrice,
        closeTime = closedPosition.closeTime,
        closePrice = closedPosition.closePrice,
        expiration = closedPosition.expiryDate.takeIf {
            // An expiry at epoch zero or earlier becomes null through takeIf, so positions without
            // an expiry carry a null expiration.
            it.time > 0L
        },
        commission = closedPosition.commission,
        swap = closedPosition.swap,
        margin = closedPosition.margin.nullIfZero(),
        profit = closedPosition.profit,
        netProfit = closedPosition.netProfit,
        nominalValue = closedPosition.nominalValue.nullIfZero(),
        comment = closedPosition.comment,
        sl = closedPosition.sl.nullIfZero(),
        tp = closedPosition.tp.nullIfZero(),
        openOrigin = TradeOrigin.fromId(closedPosition.openOrigin),
        closeOrigin = TradeOrigin.fromId(closedPosition.closeOrigin),
        source = Source.fromId(closedPosition.accountTypeId),
        openConversion = closedPosition.openConversionRate,
        closeConversion = closedPosition.closeConversionRate,
        rollover = closedPosition.rollover,
        displayAssetClass = displayAssetClassMapper.toLocalizedName(closedPosition.displayAssetClass),
        description = closedPosition.description,
        currency = closedPosition.currency,
    )
}
