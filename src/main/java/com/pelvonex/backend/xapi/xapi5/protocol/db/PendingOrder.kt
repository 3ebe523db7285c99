/*
 * Holds one pending order as a keyed, timestamped record for a store built on IHasKeyAndTimestamp,
 * keyed by the order number. The companion fromTrade copies the fields from a Trade and tags the
 * record with the given account and the current wall-clock time. It also normalises empty markers:
 * a zero take-profit or stop-loss becomes null, and a non-positive expiration becomes a null Date.
 * equals, hashCode and toString all cover the same nineteen properties, timestamp included, so
 * snapshots of one order stamped at different milliseconds never compare equal.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.db

import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import java.math.BigDecimal
import java.util.Date

class PendingOrder(
    val order: Int,
    val orderId: Long,
    private val accountId: String,
    val instrumentId: String,
    val assetClass: Int,
    val tradeType: Int,
    val side: Int,
    val volume: BigDecimal,
    val openPrice: BigDecimal,
    val tp: BigDecimal?,
    val sl: BigDecimal?,
    val margin: BigDecimal?,
    val expiration: Date?,
    val openTime: Date?,
    val nominalValue: BigDecimal?,
    val cashQuantity: BigDecimal,
    val openOrigin: Int,
    val comment: String?,
    override val timestamp: Long
) : IHasKeyAndTimestamp<Int> {

    /**
     * The key is the order number, not orderId, so records that share order but differ in orderId
     * share one key.
     */
    override val key: Int
        get() = order

    /**
     * Compares field by field; accountId is private but still checked here, so the same order held
     * under two accounts is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingOrder) return false

        if (order != other.order) return false
        if (orderId != other.orderId) return false
        if (accountId != other.accountId) return false
        if (instrumentId != other.instrumentId) return false
        if (assetClass != other.assetClass) return false
        if (tradeType != other.tradeType) return false
        if (side != other.side) return false
        // BigDecimal inequality here is scale-sensitive, so a volume of 1.0 differs from 1.00; the
        // same holds for every BigDecimal field below.
        if (volume != other.volume) return false
        if (openPrice != other.openPrice) return false
        if (tp != other.tp) return false
        if (sl != other.sl) return false
        if (margin != other.margin) return false
        if (expiration != other.expiration) return false
        if (openTime != other.openTime) return false
        if (nominalValue != other.nominalValue) return false
        if (cashQuantity != other.cashQuantity) return false
        if (openOrigin != other.openOrigin) return false
        if (comment != other.comment) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Uses exactly the fields of equals, folding each in with the factor 31 and counting a null
     * nullable field as 0, which keeps equal records hashing alike.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + instrumentId.hashCode()
        result = 31 * result + assetClass.hashCode()
        result = 31 * result + tradeType.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + openPrice.hashCode()
        result = 31 * result + (tp?.hashCode() ?: 0)
        result = 31 * result + (sl?.hashCode() ?: 0)
        result = 31 * result + (margin?.hashCode() ?: 0)
        result = 31 * result + (expiration?.hashCode() ?: 0)
        result = 31 * result + (openTime?.hashCode() ?: 0)
        result = 31 * result + (nominalValue?.hashCode() ?: 0)
        result = 31 * result + cashQuantity.hashCode()
        result = 31 * result + openOrigin.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingOrder(order=$order, orderId=$orderId, accountId=$accountId, instrumentId=$instrumentId, assetClass=$assetClass, tradeType=$tradeType, side=$side, volume=$volume, openPrice=$openPrice, tp=$tp, sl=$sl, margin=$margin, expiration=$expiration, openTime=$openTime, nominalValue=$nominalValue, cashQuantity=$cashQuantity, openOrigin=$openOrigin, comment=$comment, timestamp=$timestamp)"
    }


    companion object {
        /**
         * The timestamp comes from the system clock at call time, not from the trade, so two calls
         * on the same trade in different milliseconds give unequal records.
         */
        fun fromTrade(accountId: String, trade: Trade): PendingOrder {
            val order = trade.order
            val orderId = trade.orderId2
            val instrumentId = trade.buildKey()
            val assetClass = trade.assetClass
            val tradeType = trade.tradeType
            val side = trade.side
            val volume = trade.volume
            val openPrice = trade.openPrice
            // compareTo rather than equals treats zero of any scale as zero, so both 0 and 0.00
            // map to null, while any other value, say 1.2345, is kept.
            val tp = trade.tp.takeIf { it.compareTo(BigDecimal.ZERO)!=0 }
            val sl = trade.sl.takeIf { it.compareTo(BigDecimal.ZERO)!=0 }
            val margin = trade.margin
            // The raw expiration is a millisecond count: 0 or a negative value yields null, while
            // a positive one such as 1000 becomes a Date one second past the epoch.
            val expiration = trade.expiration.takeIf { it > 0 }?.let { Date(it) }
            val openTime = trade.openTime
            val nominalValue = trade.nominalValue
            val cashQuantity = trade.cashQuantity
            val openOrigin = trade.openOrigin
            val comment = trade.comment
            return PendingOrder(
                order = order,
                orderId = orderId,
                accountId = accountId,
                instrumentId = instrumentId,
                assetClass = assetClass,
                tradeType = tradeType,
                side = side,
                volume = volume,
                openPrice = openPrice,
                tp = tp,
                sl = sl,
                margin = margin,
                expiration = expiration,
                openTime = openTime,
                nominalValue = nominalValue,
                cashQuantity = cashQuantity,
                openOrigin = openOrigin,
                comment = comment,
                timestamp = System.currentTimeMillis()
            )
        }
    }
}
