/*
 * Profit figures for one position, keyed by its Long id, with gross, net and net-percent amounts.
 */
package com.pelvonex.trading.legacy.profit.domain.model

import java.math.BigDecimal

data class Profit (

    val calcPrice: BigDecimal,

    val position: Long,

    val grossProfit: BigDecimal,

    val netProfit: BigDecimal,

    val netProfitPercent: BigDecimal,

    val currentConversion: BigDecimal,
)
