package com.pelvonex.xmobile2.domain.models.pricealerts

/**
 * How the alert price compares with the market price; the ordinals are the protocol's values.
 */
enum class ComparisonSymbol {
    GREATER_EQUAL, LESS_EQUAL, EQUAL;

    companion object {
        /**
         * Throws for integers outside 0..2.
         */
        fun fromInteger(integer: Int): ComparisonSymbol = entries[integer]
    }
}
