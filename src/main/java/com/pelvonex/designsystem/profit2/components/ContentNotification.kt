package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon

/**
 * Sealed, so every implementation sits in this package and module. Inside it, plain Button names
 * the nested class, so the component's Style, State and Size types are written fully qualified.
 * Button takes state before size, so positional calls must follow that order. The generated equals
 * compares onClick by reference, so a new lambda makes otherwise equal values unequal.
 */
sealed interface ContentNotification {
    /**
     * The notification button.
     * @param text The button text.
     * @param onClick The button onClick event.
     * @param style The button [style][com.pelvonex.designsystem.profit2.components.Button.Style]. _Default value is [com.pelvonex.designsystem.profit2.components.Button.Style.GHOST_COMPACT]._
     * @param size The button [size][com.pelvonex.designsystem.profit2.components.Button.Size]. _Default value is null._
     * @param state The button [state][com.pelvonex.designsystem.profit2.components.Button.State]. _Default value is null._
     * @param iconStart The button start ProfitIcon.
     * @param iconStartBadgeIndicator The [badgeIndicator][BadgeIndicator.Type] of the start ProfitIcon. _Default value is null._
     * @param iconEnd The button end ProfitIcon.
     * @param iconEndBadgeIndicator The [badgeIndicator][BadgeIndicator.Type] of the end ProfitIcon. _Default value is null._
     */
    data class Button(
        val text: String,
        val onClick: () -> Unit,
        val style: com.pelvonex.designsystem.profit2.components.Button.Style = com.pelvonex.designsystem.profit2.components.Button.Style.GHOST_COMPACT,
        val state: com.pelvonex.designsystem.profit2.components.Button.State? = null,
        val size: com.pelvonex.designsystem.profit2.components.Button.Size? = null,
        val iconStart: ProfitIcon? = null,
        val iconStartBadgeIndicator: BadgeIndicator.Type? = null,
        val iconEnd: ProfitIcon? = null,
        val iconEndBadgeIndicator: BadgeIndicator.Type? = null
    )

    /**
     * The notification link.
     */
    data class Link(
        val text: String,
        val onClick: () -> Unit,
        val icon: Boolean = false,
        val size: com.pelvonex.designsystem.profit2.components.Link.Size? = null,
    )

    /**
     * The notification type.
     */
    enum class Type { INFO, SUCCESS, WARNING, DANGER }
}
