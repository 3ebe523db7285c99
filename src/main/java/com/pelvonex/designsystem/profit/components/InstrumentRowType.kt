/*
 * Enumerates the three display states an instrument row can take.
 */
package com.pelvonex.designsystem.profit.components

enum class InstrumentRowType {
    DEFAULT,
    MARKET_PRE_OPEN,
    DISABLED,
}
