/*
 * One selectable portfolio icon: its id, plus the string and drawable resources for its name and
 * image.
 */
package com.pelvonex.savingsPortfolioCommon.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SavingsPortfolioIcon(
    val id: Int,
    @StringRes val nameResId: Int,
    @DrawableRes val iconResId: Int,
)
