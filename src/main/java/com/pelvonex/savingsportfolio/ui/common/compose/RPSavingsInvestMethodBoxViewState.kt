package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * One investing-method choice: its title and description, its icon and whether it is the one
 * chosen.
 */
@Immutable
data class RPSavingsInvestMethodBoxViewState(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int,
    val isChecked: Boolean,
)
