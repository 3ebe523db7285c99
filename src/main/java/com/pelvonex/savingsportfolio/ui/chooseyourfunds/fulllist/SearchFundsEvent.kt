/*
 * Defines the MVI events the search-funds page sends to its view model. Each case carries only the
 * data its handler needs, such as a fund id with its category or the whole FundItem.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

sealed interface SearchFundsEvent : MviEvent {
    data object OnBackClick : SearchFundsEvent
    data class OnFundIconClick(val fundId: String, val category: String) : SearchFundsEvent
    data class OnSearchTextChange(val text: String) : SearchFundsEvent
    data object OnLinkManagePortfolioClick : SearchFundsEvent
    data class OnFundRowAddRemoveButtonClick(val fundItem: FundItem) : SearchFundsEvent
    data object OnNextButtonClick : SearchFundsEvent
    /**
     * Raised by the fragment itself when its view is created, not by a user tap.
     */
    data object OnRefreshChosenFunds : SearchFundsEvent
}
