/*
 * Trading phases a market can be in: open, pre-open or closed.
 */
package com.pelvonex.calculator.domain.model

enum class MarketState {
    OPEN,
    PRE_OPEN,
    CLOSED,
}
