/*
 * Seven order kinds: plain, stop and limit, each for buy or sell, plus OTHER.
 */
package com.pelvonex.trading.cashorderconfirmation.domain.model

enum class OrderName {
    OTHER,
    BUY,
    SELL,
    BUY_STOP,
    SELL_STOP,
    BUY_LIMIT,
    SELL_LIMIT
}
