/*
 * User actions in the fund details section: two info-icon taps that lead to navigation, and a
 * first load or reload, each carrying the portfolio's ETF states whose details are fetched.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.SavingsPortfolioEtfState

import kotlinx.collections.immutable.PersistentList

sealed class DetailsEvent : MviEvent {
    data object OnSustainabilityInfoIconClick : DetailsEvent()
    data object OnESGPillarsInfoIconClick : DetailsEvent()
    data class OnDetailsClick(val instruments: PersistentList<SavingsPortfolioEtfState>) :
        DetailsEvent()

    data class OnReloadClick(val instruments: PersistentList<SavingsPortfolioEtfState>) : DetailsEvent()
}
