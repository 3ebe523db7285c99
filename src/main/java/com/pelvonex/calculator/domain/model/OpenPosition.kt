/*
 * Holds one open trade and passes it between Android components through the Parcelable code that
 * Parcelize generates. The derived values are getters with no backing field, so they are worked
 * out again on each read and play no part in parceling, equals or hashCode.
 */
package com.pelvonex.calculator.domain.model

import android.os.Parcelable
import com.pelvonex.bigdecimal.domain.ext.isPositive
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@Parcelize
data class OpenPosition(
    val instrumentId: String,
    val position: Long,
    val category: String?,
    val order: Int,
    val order2: Int,
    val comment: String,
    val side: Side,
    val tradeType: TradeTransactionType,
    val volume: BigDecimal,
    val openPrice: BigDecimal,
    val sl: BigDecimal?,
    val tp: BigDecimal?,
    val offset: BigDecimal,
    val openCommission: BigDecimal,
    val closeCommission: BigDecimal,
    val swap: BigDecimal,
    val margin: BigDecimal,
    val openTime: Date,
    val expiration: Date?,
    val nominalValue: BigDecimal,
    val collateralPosition: BigDecimal?,
    val openOrigin: TradeOrigin,
    val openConversion: BigDecimal,
    val rollover: BigDecimal
) : Parcelable {
    /**
     * Joins position and order2, so position 42 with order2 7 gives "42_7".
     */
    val id: String
        get() = "${position}_${order2}"
    val operationCode: OperationCode
        get() = OperationCode.of(side, tradeType)

    fun hasStopLossAndOffset(): Boolean {
        return sl.isPositive() && offset.isPositive()
    }

    fun hasStopLoss(): Boolean {
        return sl.isPositive()
    }
}
