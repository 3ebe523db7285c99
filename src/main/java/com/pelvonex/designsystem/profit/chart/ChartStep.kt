/*
 * Fixed step sizes for a chart, each paired with the lower and upper limits of the range it
 * covers.
 */
package com.pelvonex.designsystem.profit.chart

sealed class ChartStep(
    val lowerLimit: Float,
    val upperLimit: Float,
    val value: Float
) {
    /**
     * Its upper limit is Float.MAX_VALUE, so it has no practical ceiling.
     */
    object Hundred : ChartStep(200f, Float.MAX_VALUE, 100f)
    object Twenty: ChartStep(100f, 200f, 20f)
    object Ten: ChartStep(20f, 100f, 10f)
    object Two: ChartStep(0f, 20f, 2f)
    object Unknown: ChartStep(0f, 1f, 1f)
}
