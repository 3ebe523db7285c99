/*
 * Bar spacing is given as either pixels or a percent, and both expose the number through value.
 */
package com.pelvonex.designsystem.profit.chart.model

sealed class ChartBarSpacing {
    abstract val value: Float

    data class Pixels(override val value: Float) : ChartBarSpacing()
    data class Percent(override val value: Float) : ChartBarSpacing()
}
