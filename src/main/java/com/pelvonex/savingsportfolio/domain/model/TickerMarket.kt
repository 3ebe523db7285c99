/*
 * Market types keyed by ordinal; fromIndex returns UNKNOWN when no ordinal matches, for example 4
 * or -1.
 */
package com.pelvonex.savingsportfolio.domain.model

enum class TickerMarket {
    UNKNOWN,
    DEVELOPED,
    EMERGING,
    MIXED;

    companion object {
        fun fromIndex(index: Int): TickerMarket = TickerMarket.entries.firstOrNull { it.ordinal == index } ?: UNKNOWN
    }
}
