package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import java.math.BigDecimal
import java.util.Date

/**
 * One ETF that can go into a savings portfolio. id (its instrument), category and tag are filled in
 * later from the matching trading instrument; the rest comes from the ETF scanner.
 */
data class Fund(
    var id: String?,
    var category: String,
    val ticker: String,
    val currency: String,
    val name: String,
    val description: String,
    val tickerClass: TickerClass,
    val tickerRegion: TickerRegion,
    val tickerMarket: TickerMarket,
    val distributionType: DistributionType,
    val rating: Int,
    val expenseRatio: String,
    val lowestValue: String?,
    val riskScore: Int,
    val topHolding: List<String>,
    val holdings: Int,
    val returnRate: String?,
    val fiveYearReturnRate: String?,
    val returnRateStartDate: Date?,
    val netAssets: BigDecimal,
    val mostPopular: Boolean,
    val industrySector: IndustrySector,
    val similarIndices: String,
    var tag: String = "",
)
