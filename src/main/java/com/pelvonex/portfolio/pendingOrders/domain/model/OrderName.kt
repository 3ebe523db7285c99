/*
 * Names seven order kinds: buy and sell in plain, stop and limit forms, plus UNKNOWN.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

enum class OrderName {
    BUY,
    SELL,
    BUY_STOP,
    SELL_STOP,
    BUY_LIMIT,
    SELL_LIMIT,
    UNKNOWN
}
