/*
 * TradeProfit is one profit update for a position, built from an Xstation.XTradeProfit message by
 * fromProto. Unlike Trade, it keeps the message's numbers as raw Long values with no BigDecimal
 * conversion. It is stamped with the local clock at conversion time and serves both as a PushEvent
 * and as a record keyed by positionId with that timestamp.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import proto.Xstation

/**
 * accountId and pipsProfit are private but still count in equals, hashCode and toString.
 */
class TradeProfit(
    val positionId: Long,
    private val accountId: Int,
    val profitCalcPrice: Long,
    val profit: Long,
    val netProfit: Long,
    val netProfitPercent: Long,
    private val pipsProfit: Long,
    val currentConversion: Long,
    override val timestamp: Long
) : PushEvent, IHasKeyAndTimestamp<Long> {

    /**
     * Always true whatever the keys and element, so each profit event matches each element it is
     * checked against.
     */
    override fun matches(keys: List<String>, element: Element): Boolean = true

    /**
     * The key is the position id alone, so every update for the same position shares one key and
     * only timestamp tells them apart.
     */
    override val key: Long
        get() = positionId

    /**
     * timestamp is part of equality, so two updates with identical values converted in different
     * milliseconds are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeProfit) return false

        if (positionId != other.positionId) return false
        if (accountId != other.accountId) return false
        if (profitCalcPrice != other.profitCalcPrice) return false
        if (profit != other.profit) return false
        if (netProfit != other.netProfit) return false
        if (netProfitPercent != other.netProfitPercent) return false
        if (pipsProfit != other.pipsProfit) return false
        if (currentConversion != other.currentConversion) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + profitCalcPrice.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + netProfit.hashCode()
        result = 31 * result + netProfitPercent.hashCode()
        result = 31 * result + pipsProfit.hashCode()
        result = 31 * result + currentConversion.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "TradeProfit(positionId=$positionId, accountId=$accountId, profitCalcPrice=$profitCalcPrice, profit=$profit, netProfit=$netProfit, netProfitPercent=$netProfitPercent, pipsProfit=$pipsProfit, currentConversion=$currentConversion, timestamp=$timestamp)"
    }

    companion object {
        /**
         * Uses the message's names idPosition and profitRecalcPrice where this class uses
         * positionId and currentConversion.
         */
        private val PROFIT_FIELDS = listOf(
            "idPosition",
            "accountId",
            "profitCalcPrice",
            "profit",
            "netProfit",
            "netProfitPercent",
            "pipsProfit",
            "profitRecalcPrice"
        )

        val profitFields: List<String>
            get() = PROFIT_FIELDS

        /**
         * The values are copied as they arrive, with no scaling or conversion.
         */
        fun fromProto(protoMessage: Xstation.XTradeProfit): TradeProfit {
            val idPosition = protoMessage.idPosition
            val accountId = protoMessage.accountId
            val profitCalcPrice = protoMessage.profitCalcPrice
            val profit = protoMessage.profit
            val netProfit = protoMessage.netProfit
            val netProfitPercent = protoMessage.netProfitPercent
            val pipsProfit = protoMessage.pipsProfit
            // profitRecalcPrice is stored under the name currentConversion.
            val currentConversion = protoMessage.profitRecalcPrice
            // The timestamp is the local wall-clock time of conversion, not a time carried in the
            // message.
            val timestamp = System.currentTimeMillis()
            return TradeProfit(
                idPosition,
                accountId,
                profitCalcPrice,
                profit,
                netProfit,
                netProfitPercent,
                pipsProfit,
                currentConversion,
                timestamp
            )
        }

    }

}
