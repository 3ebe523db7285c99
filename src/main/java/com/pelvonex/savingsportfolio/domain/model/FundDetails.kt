package com.pelvonex.savingsportfolio.domain.model

/**
 * The details of one fund: where and in what it invests, its sustainability and scoring.
 */
data class FundDetails(
    val ticker: String,
    val exposures: List<Exposure>,
    val holdings: List<Holding>,
    val esg: ESG,
    val corporateSustainabilityRating: String,
    val scoring: Scoring,
    val sectors: List<Sector>,
    val tickerClass: TickerClass
)
