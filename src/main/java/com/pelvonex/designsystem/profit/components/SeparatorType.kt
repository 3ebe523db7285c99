/*
 * Closed set of separator variants: two stateless objects for plain lines and three data classes
 * carrying text, plus an icon and click handlers for the interactive ones.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitIcon

@Deprecated("")
sealed class SeparatorType {
    object Light : SeparatorType()
    object Bold : SeparatorType()
    data class Label(val text: String) : SeparatorType()
    data class LabelWithIcon(val text: String, val icon: ProfitIcon, val onClick: () -> Unit) : SeparatorType()
    data class Button(val text: String, val onClick: () -> Unit) : SeparatorType()
}
