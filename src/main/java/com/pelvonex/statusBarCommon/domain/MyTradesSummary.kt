/*
 * Holds a trade summary that pairs a value amount with a profit amount.
 */
package com.pelvonex.statusBarCommon.domain

import java.math.BigDecimal

data class MyTradesSummary(
    val value: BigDecimal,
    val profit: BigDecimal,
)
