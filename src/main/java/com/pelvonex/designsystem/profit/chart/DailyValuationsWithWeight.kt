/*
 * Attaches an integer weight to a list of timestamped text values.
 */
package com.pelvonex.designsystem.profit.chart

data class DailyValuationsWithWeight(
    val weight: Int,
    val dailyValuations: List<DailyReturnDomain>
)
