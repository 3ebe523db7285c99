/*
 * Converts a closed-position protobuf message from the Xstation schema into an immutable Kotlin
 * value. The single factory, fromProto, copies identifiers, codes and text fields as they are. It
 * passes each compressed numeric field through fromCompressedToBigDecimal and wraps the timestamp
 * fields in java.util.Date. It also turns the optional account type into a nullable Int and the
 * display asset class enum into DisplayAssetClass. ClosedPositions calls this factory once for
 * each element of its list message.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation
import java.math.BigDecimal
import java.util.Date

/**
 * Holds one closed position. Integer codes such as side, openOrigin, closeOrigin, tradeType and
 * assetClass keep their raw protocol numbers, while prices, volume and money amounts are
 * BigDecimal.
 */
data class ClosedPosition(
    val closeOrderId: Long,
    val positionId: Long,
    val accountId: Int,
    val quoteId: Int,
    val displayName: String,
    val volume: BigDecimal,
    val side: Int,
    val openOrigin: Int,
    val closeOrigin: Int,
    val openPrice: BigDecimal,
    val closePrice: BigDecimal,
    val openTime: Date,
    val closeTime: Date,
    val openConversionRate: BigDecimal,
    val closeConversionRate: BigDecimal,
    val margin: BigDecimal,
    val nominalValue: BigDecimal,
    val swap: BigDecimal,
    val commission: BigDecimal,
    val sl: BigDecimal,
    val tp: BigDecimal,
    val expiryDate: Date,
    val comment: String,
    val profit: BigDecimal,
    val currency: String,
    val assetClass: Int,
    val instrumentName: String,
    val netProfit: BigDecimal,
    val description: String,
    val instrumentCurrency: String,
    val rollover: BigDecimal,
    val openOrderId: Long,
    val tradeType: Int,
    val closeValue: BigDecimal,
    val precision: Int,
    val closeTradeId: Int,
    val accountTypeId: Int?,
    val displayAssetClass: DisplayAssetClass
) {
    companion object {
        /**
         * Builds the value field by field with no checks, so a plain field missing from the
         * message takes its protobuf default. Date(long) reads openTime, closeTime and expiryDate
         * as milliseconds since the Unix epoch, so 1000 becomes one second after the epoch.
         * assetClass is read from idAssetClass, and displayAssetClass is resolved from the enum's
         * wire number, not its name.
         */
        fun fromProto(protoMessage: Xstation.XClosedPosition) = ClosedPosition(
            closeOrderId = protoMessage.closeOrderId,
            displayName = protoMessage.displayName,
            positionId = protoMessage.positionId,
            accountId = protoMessage.accountId,
            quoteId = protoMessage.quoteId,
            volume = protoMessage.volume.fromCompressedToBigDecimal(),
            side = protoMessage.side,
            openOrigin = protoMessage.openOrigin,
            closeOrigin = protoMessage.closeOrigin,
            openPrice = protoMessage.openPrice.fromCompressedToBigDecimal(),
            closePrice = protoMessage.closePrice.fromCompressedToBigDecimal(),
            openTime = Date(protoMessage.openTime),
            closeTime = Date(protoMessage.closeTime),
            openConversionRate = protoMessage.openConversionRate.fromCompressedToBigDecimal(),
            closeConversionRate = protoMessage.closeConversionRate.fromCompressedToBigDecimal(),
            margin = protoMessage.margin.fromCompressedToBigDecimal(),
            nominalValue = protoMessage.nominalValue.fromCompressedToBigDecimal(),
            swap = protoMessage.swap.fromCompressedToBigDecimal(),
            commission = protoMessage.commission.fromCompressedToBigDecimal(),
            sl = protoMessage.sl.fromCompressedToBigDecimal(),
            tp = protoMessage.tp.fromCompressedToBigDecimal(),
            expiryDate = Date(protoMessage.expiryDate),
            comment = protoMessage.comment,
            profit = protoMessage.profit.fromCompressedToBigDecimal(),
            currency = protoMessage.currency,
            assetClass = protoMessage.idAssetClass,
            instrumentName = protoMessage.instrumentName,
            netProfit = protoMessage.netProfit.fromCompressedToBigDecimal(),
            description = protoMessage.description,
            instrumentCurrency = protoMessage.instrumentCurrency,
            rollover = protoMessage.rollover.fromCompressedToBigDecimal(),
            openOrderId = protoMessage.openOrderId,
            tradeType = protoMessage.tradeType,
            closeValue = protoMessage.closeValue.fromCompressedToBigDecimal(),
            precision = protoMessage.precision,
            closeTradeId = protoMessage.closeTradeId,
            // The optional field maps to null when absent from the message
            accountTypeId = with(protoMessage) { if (hasAccountTypeId()) accountTypeId else null },
            displayAssetClass = DisplayAssetClass.fromId(protoMessage.displayAssetClass.number)
        )
    }
}
