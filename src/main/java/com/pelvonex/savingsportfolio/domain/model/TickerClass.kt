/*
 * Asset classes keyed by ordinal; fromIndex returns UNKNOWN when no ordinal matches, for example
 * 5.
 */
package com.pelvonex.savingsportfolio.domain.model

enum class TickerClass {
    UNKNOWN,
    EQUITY,
    FIXED_INCOME,
    COMMODITY,
    OTHER;

    companion object {
        fun fromIndex(index: Int): TickerClass = TickerClass.entries.firstOrNull { it.ordinal == index } ?: UNKNOWN
    }
}
