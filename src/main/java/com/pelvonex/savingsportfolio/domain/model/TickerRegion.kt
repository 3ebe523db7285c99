/*
 * Geographic regions keyed by ordinal; fromIndex returns UNKNOWN for any index outside 0..7, for
 * example 8.
 */
package com.pelvonex.savingsportfolio.domain.model

enum class TickerRegion {
    UNKNOWN,
    EUROPE,
    ASIA,
    NORTH_AMERICA,
    GLOBAL,
    PACIFIC,
    SOUTH_AMERICA,
    AFRICA;

    companion object {
        fun fromIndex(index: Int): TickerRegion = TickerRegion.entries.firstOrNull { it.ordinal == index } ?: UNKNOWN
    }
}
