/*
 * Contract for building a SavingsListState from portfolios, a portfolio limit, a currency string
 * and a link-click flag.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio

internal interface ISavingsListViewMapper {
    fun toSavingsListState(
        savingsPortfolios: List<SavingsPortfolio>,
        maxPortfolioNumber: Int,
        currency: String,
        isLinkItemClick: Boolean
    ): SavingsListState
}
