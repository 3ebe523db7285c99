package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.RiskScore

/**
 * Represents different types of content that can be displayed in the right side of the [SectionHeader] component.
 */
@Deprecated(message = "")
sealed class SectionHeaderTrailing {
    /**
     * Numeric value display.
     * @param numberValue The value to be displayed.
     */
    data class Number(
        val numberValue: ValueTextViewState,
    ) : SectionHeaderTrailing()

    /**
     * Text string display for non-numeric content.
     * @param text The text string to be displayed.
     */
    data class Text(
        val text: String,
    ) : SectionHeaderTrailing()

    /**
     * Represents a numeric value display with a percentage indicator.
     *
     * @param numberValue The numeric value to be displayed.
     * @param percentValue The percentage value to be displayed alongside the main number.
     */
    data class NumberWithPercent(
        val numberValue: ValueTextViewState,
        val percentValue: ValueTextViewState,
    ) : SectionHeaderTrailing()

    /**
     * Risk scale indicator.
     * @param score The risk score to display.
     */
    data class RiskScale(
        val score: RiskScore,
    ) : SectionHeaderTrailing()

    /**
     * Button component for user interaction.
     * @param buttonText The text label to display inside the button.
     * @param buttonStyle The visual style of the button (default is SECONDARY).
     * @param buttonState The state of the button (default is ENABLED).
     * @param onButtonClick Callback invoked when the button is clicked.
     */
    class Button(
        val buttonText: String,
        val buttonStyle: ButtonNew.Style = ButtonNew.Style.SECONDARY,
        val buttonState: ButtonNew.State = ButtonNew.State.ENABLED,
        val onButtonClick: () -> Unit,
    ) : SectionHeaderTrailing()

    /**
     * Link component for navigation or action purposes.
     * @param linkText The text label to display as a clickable link.
     * @param onLinkClick Callback invoked when the link is clicked.
     */
    class Link(
        val linkText: String,
        val onLinkClick: () -> Unit,
    ) : SectionHeaderTrailing()

    /**
     * Icon component for visual interaction.
     * @param icon The ProfitIcon to display.
     * @param onIconClick Callback invoked when the icon is clicked.
     */
    class Icon(
        val icon: ProfitIcon = ProfitIcons.CheckCircle.icon,
        val onIconClick: () -> Unit,
    ) : SectionHeaderTrailing()

    /**
     * Toggle component for binary state management.
     * @param checked Whether the toggle is checked.
     * @param enabled Whether the toggle can be interacted with.
     * @param onCheckedChange Callback invoked when the toggle state changes.
     */
    data class Toggle(
        val checked: Boolean,
        val enabled: Boolean = true,
        val onCheckedChange: (Boolean) -> Unit = {},
    ) : SectionHeaderTrailing()

    /**
     * No trailing component is displayed.
     */
    data object None : SectionHeaderTrailing()
}
