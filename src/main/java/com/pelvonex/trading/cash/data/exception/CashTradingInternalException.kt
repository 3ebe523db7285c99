/*
 * Message-only exception the market order mapper throws for unmapped response cases.
 */
package com.pelvonex.trading.cash.data.exception

data class CashTradingInternalException(override val message: String) : Exception(message)
