package com.pelvonex.savingsPortfolioCommon.data

import androidx.annotation.DrawableRes
import com.pelvonex.savingsPortfolioCommon.data.model.SavingsPortfolioIcon

/**
 * The icons a savings portfolio can be given, by their ids.
 */
interface ISavingsPortfolioIconRepository {
    fun getIcons(): List<SavingsPortfolioIcon>

    @DrawableRes
    fun getIconResId(iconId: Int): Int
}
