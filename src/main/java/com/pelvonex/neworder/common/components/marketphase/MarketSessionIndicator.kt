/*
 * Declares the three market session states that the indicator composable colours.
 */
package com.pelvonex.neworder.common.components.marketphase

interface MarketSessionIndicator {
    enum class State {
        OPEN,
        CLOSED,
        PRE_OPEN
    }
}
