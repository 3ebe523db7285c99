package com.pelvonex.designsystem.profit2.components

import androidx.compose.ui.graphics.Color

/**
 * Section.percent is not checked against any range here, so keeping the values meaningful is up to
 * the caller.
 */
interface Bar {

    /**
     * A single section of a bar with a percentage width.
     *
     * @property percent Percentage width of this section
     * @property color Optional color
     * @property title Optional title
     * @property value Optional value
     */
    data class Section(
        val percent: Float,
        val color: Color? = null,
        val title: String? = null,
        val value: String? = null,
    )
}
