/*
 * Lists what the trailing slot of a toolbar can hold: nothing, a styled button, a link button, or
 * one or two icons. Each case carries its own click callbacks. The button starts as
 * ButtonNew.State.ENABLED unless a state is passed.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon

@Deprecated("")
sealed class ToolbarTrailing {
    object None : ToolbarTrailing()

    data class Button(
        val buttonText: String,
        val buttonStyle: ButtonNew.Style,
        val buttonState: ButtonNew.State = ButtonNew.State.ENABLED,
        val buttonClick: () -> Unit
    ) : ToolbarTrailing()

    data class ButtonLink(
        val buttonLinkViewState: ButtonLinkViewState,
        val buttonClick: () -> Unit
    ) : ToolbarTrailing()

    data class SingleIcon(val icon: ProfitIcon, val iconClick: () -> Unit) : ToolbarTrailing()

    /**
     * Each icon has its own click callback, in the order first then second.
     */
    data class DoubleIcon(
        val firstIcon: ProfitIcon,
        val firstIconClick: () -> Unit,
        val secondIcon: ProfitIcon,
        val secondIconClick: () -> Unit
    ) : ToolbarTrailing()
}
