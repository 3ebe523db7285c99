/*
 * Pairs a trailing top-bar icon with the action to run when it is tapped.
 */
package com.pelvonex.statusBar.ui

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.icons.ProfitIcon

@Immutable
data class TopBarEndIcon(
    val icon: ProfitIcon,
    val onIconClick: () -> Unit,
)
