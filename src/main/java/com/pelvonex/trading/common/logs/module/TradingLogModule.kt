/*
 * Sealed set of log module tags; Orders is its only member.
 */
package com.pelvonex.trading.common.logs.module

sealed interface TradingLogModule {
    val value: String

    data object Orders : TradingLogModule {
        override val value: String = "Orders"
    }

}
