/*
 * Room entity that stores one open trading position for an account, with a write timestamp so the
 * store can treat rows as keyed, timestamped records. The fromTrade method converts a protocol
 * Trade into a row, derives the text keys and turns zero or unset values into nulls.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import java.math.BigDecimal
import java.util.Date

/**
 * The id alone is the primary key. Because id joins the position id and order2, one position with
 * different order2 values gives separate rows.
 */
@Entity(tableName = "openPosition", primaryKeys = ["id"])
data class OpenPosition(

    val id: String,
    val accountId: String,
    val instrumentId: String,
    val position: Long, // positionId
    val order: Int,
    val order2: Int,
    val comment: String,
    val side: Int,

    val tradeType: Int,

    val volume: BigDecimal,
    val openPrice: BigDecimal,
    val sl: BigDecimal?,
    val tp: BigDecimal?,
    val offset: BigDecimal,
    val openCommission: BigDecimal,
    val closeCommission: BigDecimal,
    val swap: BigDecimal,
    val margin: BigDecimal,
    val profit: BigDecimal,
    val openTime: Date,
    val expiration: Date?,
    val nominalValue: BigDecimal,
    val collateralPosition: BigDecimal?,

    @ColumnInfo(defaultValue = "0")
    val openOrigin: Int,
    @ColumnInfo(defaultValue = "0")
    val openConversion: BigDecimal,

    override val timestamp: Long,

    @ColumnInfo(defaultValue = "0")
    val rollover: BigDecimal,

) : IHasKeyAndTimestamp<String> {

    /**
     * Exposes id as the key required by IHasKeyAndTimestamp.
     */
    override val key get() = id

    companion object {

        /**
         * For positionId 123 and orderId2 45, id becomes "123_45". The instrumentId joins asset
         * class, symbol and quote id the same way. A tp or sl equal to zero becomes null, and
         * compareTo treats 0.00 as zero too, which equals would not. An expiry time of 0 or less
         * becomes null. The timestamp records when this conversion ran, not when the trade opened.
         */
        fun fromTrade(accountId: String, trade: Trade) = OpenPosition(
            id = "${trade.positionId}_${trade.orderId2}",
            instrumentId = "${trade.assetClass}_${trade.symbol}_${trade.idQuote}",
            accountId = accountId,
            comment = trade.comment,
            order = trade.order,
            tradeType = trade.tradeType,
            openPrice = trade.openPrice,
            volume = trade.volume,
            offset = trade.offset.toBigDecimal(),
            nominalValue = trade.nominalValue,
            margin = trade.margin,
            openOrigin = trade.openOrigin,
            expiration = trade.expiryDate.takeIf { it.time > 0 },
            tp = trade.tp.takeIf { it.compareTo(BigDecimal.ZERO) != 0 },
            sl = trade.sl.takeIf { it.compareTo(BigDecimal.ZERO) != 0 },
            swap = trade.swap,
            profit = trade.profit,
            position = trade.positionId,
            order2 = trade.orderId2.toInt(),
            side = trade.side,
            openTime = trade.openTime,
            openConversion = trade.openConversion,
            openCommission = trade.openCommission,
            closeCommission = trade.closeCommission,
            collateralPosition = trade.collateralPosition,
            rollover = trade.rollover,
            timestamp = System.currentTimeMillis(),
        )

    }

}
