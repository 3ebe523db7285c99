/*
 * Integer trade-type codes for Trade.tradeType; MARKET, LIMIT and STOP mark pending orders.
 */
package com.pelvonex.backend.xapi.ext

internal enum class TradeType(val code: Int) {
    UNKNOWN(-1),
    MARKET(0),
    LIMIT(1),
    STOP(2),
    CASH(3),
    CREDIT(4),
}
