/*
 * Holds the row's explanation icon, a question mark by default, and an optional click callback
 * that stays null unless given.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

class SectionRowExplanationIcon(
    val icon: ProfitIcon = ProfitIcons.QuestionMark.icon,
    val onIconClick: (() -> Unit)? = null,
)
