/*
 * User actions the choose-your-funds screen sends into its MVI flow: navigation clicks, fund
 * add/remove and icon taps, filter and reset actions, risk-bar changes, and show-more and
 * full-list requests.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlin.ranges.IntRange

sealed interface ChooseYourFundsEvent : MviEvent {
    data object OnRefreshChosenFunds : ChooseYourFundsEvent
    data object OnBackClick : ChooseYourFundsEvent
    data object OnFiltersClick : ChooseYourFundsEvent
    data object OnNextButtonClick : ChooseYourFundsEvent
    data class OnFundRowAddRemoveButtonClick(val fundItem: FundItem) : ChooseYourFundsEvent
    data object OnLinkManagePortfolioClick : ChooseYourFundsEvent
    data object OnFiltersResetClick : ChooseYourFundsEvent
    /**
     * Both ends of the IntRange are inclusive.
     */
    data class OnRiskBarValueChange(val range: IntRange) : ChooseYourFundsEvent
    data object OnRiskBarIconClick : ChooseYourFundsEvent
    data object OnShowMoreClick : ChooseYourFundsEvent
    data class OnFundIconClick(val fundId: String, val category: String) : ChooseYourFundsEvent
    data object OnSeeFullEtfListClick : ChooseYourFundsEvent
}
