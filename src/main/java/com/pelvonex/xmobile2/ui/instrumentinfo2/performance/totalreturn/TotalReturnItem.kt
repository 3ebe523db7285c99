/*
 * One row pairing a year period with its cumulative and annualized return text.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn

data class TotalReturnItem(
    val yearPeriod: Int,
    val cumulative: String,
    val annualized: String
)
