/*
 * Holds what the status button shows and opens; by default it is visible, with no icon or target.
 */
package com.pelvonex.statusBar.ui.statusButton

import androidx.navigation.NavDirections
import com.pelvonex.designsystem.profit.icons.ProfitIcon

data class StatusButtonState(
    val visible: Boolean = true,
    val icon: ProfitIcon? = null,
    val navDirection: NavDirections? = null,
)
