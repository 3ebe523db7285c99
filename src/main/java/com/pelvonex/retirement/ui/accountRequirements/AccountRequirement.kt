/*
 * Pairs an icon with its text to describe one account requirement.
 */
package com.pelvonex.retirement.ui.accountRequirements

import com.pelvonex.designsystem.profit.icons.ProfitIcon

data class AccountRequirement(
    val icon: ProfitIcon,
    val text: String,
)
