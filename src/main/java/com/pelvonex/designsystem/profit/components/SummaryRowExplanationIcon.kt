package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * The icon after a summary row's title; tapping the title or the icon calls onClick.
 */
class SummaryRowExplanationIcon(
    val icon: ProfitIcon = ProfitIcons.QuestionMark.icon,
    val onClick: () -> Unit,
)
