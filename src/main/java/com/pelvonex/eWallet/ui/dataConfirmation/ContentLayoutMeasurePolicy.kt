package com.pelvonex.eWallet.ui.dataConfirmation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy dividing the screen into parts:
 * root
 * ├── top: [content] - measured with the height left over by the buttons
 * ├── [primaryButton] - placed right below the [content]
 * └── bottom: [secondaryButton] - pinned to bottom of the screen
 * between [primaryButton] and [secondaryButton] a spacer is put based on actual space leftover available filling
 */
internal object ContentLayoutMeasurePolicy : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // Slots are read by position. Each must emit at least one node, because first() throws on
        // an empty list, and only that first node is measured.
        val contentMeasurables = measurables[0]
        val primaryButtonMeasurables = measurables[1]
        val secondaryButtonMeasurables = measurables[2]

        val primaryButtonPlaceable = primaryButtonMeasurables.first().measure(constraints)
        val secondaryButtonPlaceable = secondaryButtonMeasurables.first().measure(constraints)

        val primaryButtonHeight = primaryButtonPlaceable.height
        val secondaryButtonHeight = secondaryButtonPlaceable.height

        // Content gets the height the buttons leave. With max 800 and buttons of 60 and 80,
        // content may reach 660. At content 300 the spacer is 360, and the secondary button starts
        // at 720 and ends at 800.
        val contentConstraints = constraints.copy(
            maxHeight = constraints.maxHeight - primaryButtonHeight - secondaryButtonHeight
        )
        val contentPlaceable = contentMeasurables.first().measure(contentConstraints)
        val contentHeight = contentPlaceable.height
        val verticalSpacerSize = constraints.maxHeight - contentHeight - primaryButtonHeight - secondaryButtonHeight

        return layout(constraints.maxWidth, constraints.maxHeight) {
            contentPlaceable.place(0, 0)
            primaryButtonPlaceable.place(0, contentHeight)
            secondaryButtonPlaceable.place(0, contentHeight + primaryButtonHeight + verticalSpacerSize)
        }
    }
}
