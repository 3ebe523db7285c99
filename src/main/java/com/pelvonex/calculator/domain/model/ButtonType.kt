package com.pelvonex.calculator.domain.model

/**
 * What a trade button of the order ticket does: place an order of a kind (PRICE at the market,
 * LIMIT, STOP), or show why no order can be placed.
 */
enum class ButtonType {
    PRICE,
    LIMIT,
    STOP,
    UNKNOWN_STOP_LOSS,
    UNKNOWN_TAKE_PROFIT,
    NO_COVERAGE_IN_STOCK,
    SHORT_SELLING_NOT_AVAILABLE,
    INSUFFICIENT_LIQUIDITY,
}
