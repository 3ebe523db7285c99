package com.pelvonex.savingsportfolio.data.repository.icon

import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository
import com.pelvonex.savingsPortfolioCommon.data.model.SavingsPortfolioIcon
import javax.inject.Inject
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

/**
 * The fixed set of portfolio icons, in the order the choose-icon grid shows them; a portfolio
 * stores only the icon's id.
 */
internal class SavingsPortfolioIconRepository @Inject constructor() : ISavingsPortfolioIconRepository {

    private val icons = listOf(
        SavingsPortfolioIcon(0, LocalizationsR.string.savings_portfolio_icon_education, XuiR.drawable.ic_goal_education),
        SavingsPortfolioIcon(1, LocalizationsR.string.savings_portfolio_icon_renovation, XuiR.drawable.ic_goal_renovation),
        SavingsPortfolioIcon(2, LocalizationsR.string.savings_portfolio_icon_hobby, XuiR.drawable.ic_goal_hobby),
        SavingsPortfolioIcon(3, LocalizationsR.string.savings_portfolio_icon_vehicle, XuiR.drawable.ic_goal_vehicle),
        SavingsPortfolioIcon(4, LocalizationsR.string.savings_portfolio_icon_vehicle_alt, XuiR.drawable.ic_goal_vehicle_alt),
        SavingsPortfolioIcon(5, LocalizationsR.string.savings_portfolio_icon_own_future, XuiR.drawable.ic_goal_own_future),
    )

    override fun getIcons(): List<SavingsPortfolioIcon> = icons

    /**
     * Callers draw the result directly, so an id this app does not know gets the first icon.
     */
    override fun getIconResId(iconId: Int): Int =
        (icons.firstOrNull { it.id == iconId } ?: icons.first()).iconResId
}
