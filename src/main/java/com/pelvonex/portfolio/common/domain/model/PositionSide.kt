package com.pelvonex.portfolio.common.domain.model

/**
 * Side of a trading position — whether the user is long ([BUY]) or short ([SELL]).
 */
enum class PositionSide {
    BUY,
    SELL,
    /**
     * Neither long nor short, so side-dependent logic must handle it separately.
     */
    UNKNOWN,
}
