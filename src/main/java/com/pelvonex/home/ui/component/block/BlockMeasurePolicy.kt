/*
 * Places a title (START_ID) and a value (END_ID) on one line. The title is measured first, within
 * the full width minus 150 px, and the value then gets whatever width the title left.
 */
package com.pelvonex.home.ui.component.block

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal object BlockMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val endReservedWidth = 150

        val orderedMeasurables = mutableMapOf<String, Measurable>()
        measurables.forEach { measurable ->
            when (measurable.layoutId) {
                "START_ID" -> orderedMeasurables["START_ID"] = measurable
                "END_ID" -> orderedMeasurables["END_ID"] = measurable
            }
        }

        val startMax = (constraints.maxWidth - endReservedWidth).coerceAtLeast(0)
        // minWidth is lowered to the new maximum, so the copied constraints stay valid when the
        // reserve leaves less than minWidth.
        val startPlaceable = orderedMeasurables["START_ID"]?.measure(constraints.copy(minWidth = constraints.minWidth.coerceAtMost(startMax), maxWidth = startMax))
        // For example, a maxWidth of 400 px caps the title at 250; if the title measures 180, the
        // value may use up to 220.
        val endMax = (constraints.maxWidth - (startPlaceable?.width ?: 0)).coerceAtLeast(0)
        val endConstraints = constraints.copy(minWidth = constraints.minWidth.coerceAtMost(endMax), maxWidth = endMax)
        val endPlaceable = orderedMeasurables["END_ID"]?.measure(endConstraints)

        // The row is as tall as the taller child, and a missing child counts as height 0.
        val maxHeight = maxOf(startPlaceable?.height ?: 0, endPlaceable?.height ?: 0)

        // Both children are centered vertically; the end child is aligned to the right edge.
        return layout(constraints.maxWidth, maxHeight) {
            startPlaceable?.place(0, (maxHeight / 2f - startPlaceable.height / 2f).toInt())
            endPlaceable?.place(constraints.maxWidth - endPlaceable.width, (maxHeight / 2f - endPlaceable.height / 2f).toInt())
        }
    }
}
