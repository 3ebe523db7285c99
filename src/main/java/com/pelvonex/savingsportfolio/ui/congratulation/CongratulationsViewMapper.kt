/*
 * Maps a SavingsPortfolio and an optional IconItem into a CongratulationsState, leaving loading
 * and error at their false defaults.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import com.pelvonex.savingsportfolio.domain.model.IconItem
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import javax.inject.Inject

class CongratulationsViewMapper @Inject constructor() : ICongratulationsViewMapper {
    /**
     * A null iconItem makes portfolioIcon and portfolioIconName null rather than the state
     * defaults of 0 and an empty string.
     */
    override fun map(portfolio: SavingsPortfolio, iconItem: IconItem?): CongratulationsState {
        return CongratulationsState(
            portfolioId = portfolio.portfolioId,
            portfolioName = portfolio.name,
            portfolioIconId = portfolio.iconId,
            portfolioIcon = iconItem?.icon,
            portfolioIconName = iconItem?.name
        )
    }

}
