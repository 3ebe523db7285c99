/*
 * Holds nullable buy and sell swap amounts as BigDecimal, compared field by field. The amount
 * getters return the same values as the plain getters.
 */
package com.pelvonex.xmobile2.domain.models.swap

import java.math.BigDecimal

class SwapInCurrency(
    private val buy: BigDecimal?,
    private val sell: BigDecimal?
) {
    fun getBuy() = buy
    fun getSell() = sell

    fun getBuyAmount() = buy
    fun getSellAmount() = sell

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwapInCurrency) return false

        // BigDecimal equality also compares scale, so 1.0 and 1.00 count as different here.
        if (buy != other.buy) return false
        if (sell != other.sell) return false

        return true
    }

    override fun hashCode(): Int {
        // A null amount hashes as 0.
        var result = buy?.hashCode() ?: 0
        result = 31 * result + (sell?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SwapInCurrency(buy=$buy, sell=$sell)"
    }
}
