/*
 * Pairs a price with a validity flag. Two instances are equal only when both match, and BigDecimal
 * equality means 2.0 and 2.00 are not equal.
 */
package com.pelvonex.calculator.domain.model

import java.math.BigDecimal

class OpenPrice(
    val price: BigDecimal,
    val valid: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPrice) return false

        if (price != other.price) return false
        if (valid != other.valid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + valid.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenPrice(price=$price, valid=$valid)"
    }
}
