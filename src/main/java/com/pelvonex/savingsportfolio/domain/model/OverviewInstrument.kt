package com.pelvonex.savingsportfolio.domain.model

/**
 * What the overview shows of one of the plan's instruments beside its amounts: its fund's name,
 * currency, distribution and category, under the instrument's key string.
 */
data class OverviewInstrument(
    val instrumentKey: String,
    val name: String,
    val currency: String,
    val distributionType: DistributionType,
    val category: String,
)
