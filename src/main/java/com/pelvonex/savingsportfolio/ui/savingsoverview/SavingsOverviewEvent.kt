/*
 * Lists the user actions and screen signals the savings overview passes into its MVI handling, as
 * one sealed hierarchy so that a when over it can be exhaustive. Most cases are data objects
 * carrying nothing, while three data classes carry the tapped instrument's id and category, a
 * notification destination, or the portfolio status.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination

sealed class SavingsOverviewEvent : MviEvent {
    /**
     * Both strings are carried, so the handler knows the tapped instrument and its category.
     */
    data class OnInstrumentClick(val instrumentId: String, val category: String) : SavingsOverviewEvent()
    data object OnBackClick : SavingsOverviewEvent()
    data object OnAddNewEtfClick : SavingsOverviewEvent()
    data object OnEditSettingsClick : SavingsOverviewEvent()
    data class OnNotificationLinkClick(
        val destination: ContentNotificationDestination,
    ) : SavingsOverviewEvent()
    data object OnSavingsPortfolioTopLearnMoreClick : SavingsOverviewEvent()
    data object OnChangeAllocationClick : SavingsOverviewEvent()
    data object OnReloadClick : SavingsOverviewEvent()
    data object OnOverviewClick : SavingsOverviewEvent()
    data object OnPendingOrderInfoIconClick : SavingsOverviewEvent()
    data object OnShouldShowFinishExecution : SavingsOverviewEvent()
    data class OnManagePortfolioClick(
        val status: SavingsPortfolioStatus,
    ) : SavingsOverviewEvent()
}
