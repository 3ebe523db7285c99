/*
 * Closed set of switch bar item contents: text only, text with subtext, or icon with text, each
 * carrying its tab name.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitIcon

@Deprecated("Deprecated as never used.")
sealed class SwitchBarItemType {

    data class TextItem(val tabName: String) : SwitchBarItemType()

    data class TextWithSubtextItem(val tabName: String, val subtext: String) : SwitchBarItemType()

    data class IconWithTextItem(val icon: ProfitIcon, val tabName: String) : SwitchBarItemType()
}
