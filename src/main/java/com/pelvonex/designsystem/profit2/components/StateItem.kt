/*
 * Holds the types that describe a state item: a button with its text, click handler and optional
 * styling and icons, plus size and alignment choices.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon

sealed interface StateItem {
    /**
     * Only text and onClick are required; every other field defaults to null.
     */
    data class Button(
        val text: String,
        val onClick: () -> Unit,
        val state: com.pelvonex.designsystem.profit2.components.Button.State? = null,
        val style: com.pelvonex.designsystem.profit2.components.Button.Style? = null,
        val size: com.pelvonex.designsystem.profit2.components.Button.Size? = null,
        val iconStart: ProfitIcon? = null,
        val iconStartBadgeIndicator: BadgeIndicator.Type? = null,
        val iconEnd: ProfitIcon? = null,
        val iconEndBadgeIndicator: BadgeIndicator.Type? = null,
    )

    enum class Size {
        LARGE_800,
        LARGE_1600,
        LARGE_2300,
        LARGE_3000
    }

    enum class Align {
        START,
        CENTER
    }
}
