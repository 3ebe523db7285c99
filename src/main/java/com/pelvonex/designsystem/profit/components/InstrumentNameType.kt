package com.pelvonex.designsystem.profit.components

/**
 * Each entry selects one styling variant. The deprecation message is empty.
 */
@Deprecated("")
enum class InstrumentNameType {
    /** Default styling */
    DEFAULT,

    /** Disabled styling */
    DISABLED,

    /** Market pre-open styling */
    MARKET_PRE_OPEN,
}
