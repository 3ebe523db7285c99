/*
 * Declares the mapping from a loaded savings portfolio to the two pieces of screen state, the
 * toolbar state and the overview page state, each built with a caller-given currency string.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.savingsportfolio.domain.model.OverviewInstrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.OverviewState
import com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar.SavingsPortfolioTopState

interface ISavingsOverviewViewMapper {
    /**
     * Builds the toolbar state, and unlike the overview mapping it takes the server type but no
     * overview instruments.
     */
    fun mapToTopState(
        savingsPortfolio: SavingsPortfolio,
        currency: String,
        serverType: ServerType,
    ): SavingsPortfolioTopState
    /**
     * Every instrument of the portfolio needs its overview instrument, under the same key string.
     */
    fun mapToOverviewState(
        savingsPortfolio: SavingsPortfolio,
        overviewInstruments: List<OverviewInstrument>,
        currency: String
    ): OverviewState
}
