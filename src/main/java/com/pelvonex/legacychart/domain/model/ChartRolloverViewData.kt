/*
 * Groups a list of past rollovers with an optional next rollover.
 */
package com.pelvonex.legacychart.domain.model

data class ChartRolloverViewData(
    val pastRollovers: List<ChartRollover>,
    val nextRollover: ChartRollover?
)
