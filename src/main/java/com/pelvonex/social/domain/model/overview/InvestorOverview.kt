package com.pelvonex.social.domain.model.overview

import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

/**
 * An investor's statistics: daily returns for the chart, risk score, average trades, maximum
 * drawdown, recently traded instruments, asset allocation and the total return (percent values).
 */
data class InvestorOverview(
    val dailyReturnValues: ImmutableList<DailyReturnValue>,
    val riskScore: Int,
    val avgTrades: Int,
    val maxDrawdownPercent: BigDecimal,
    val instrumentTickers: ImmutableList<String>,
    val assetAllocations: ImmutableList<AssetAllocation>,
    val returnRate: BigDecimal
)
