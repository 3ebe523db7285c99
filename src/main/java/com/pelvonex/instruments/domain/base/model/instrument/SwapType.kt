/*
 * Maps numeric swap type ids to enum values; fromId returns UNKNOWN for any id without a match,
 * such as 0.
 */
package com.pelvonex.instruments.domain.base.model.instrument

enum class SwapType(val id: Int) {
    PIPS(1),
    PERCENTAGE(2),
    PERCENTAGE_MARKET_PRICE(3),
    UNKNOWN(-1);

    companion object {
        fun fromId(swapType: Int) = SwapType.values().firstOrNull { it.id == swapType } ?: UNKNOWN
    }
}
