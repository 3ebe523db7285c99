/*
 * Contract for turning a minimum investment and the free margin into the top-up screen's Content
 * state, so callers need not depend on the string-formatting implementation.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.mapper

import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.ui.topupportfolio.TopUpPortfolioState

interface ITopUpPortfolioViewMapper {
    fun map(
        minimumInvestment: MinimumInvestment,
        freeMargin: FreeMargin,
    ): TopUpPortfolioState.Content
}
