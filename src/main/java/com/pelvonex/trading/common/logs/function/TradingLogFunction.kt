/*
 * Supplies the function label that TradingLogCreator passes to the log formatter.
 */
package com.pelvonex.trading.common.logs.function

interface TradingLogFunction {

    val value: String
}
