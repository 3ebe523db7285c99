/*
 * User actions on the savings list screen, sent as MVI events; only item and notification taps
 * carry data, a portfolio id or a notification destination.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination

sealed class SavingsListEvent : MviEvent {
    data object OnBackClick : SavingsListEvent()
    data object OnReloadClick : SavingsListEvent()
    data object OnCreateNewSavingsPortfolioClick : SavingsListEvent()
    data class OnSavingsPortfolioItemClick(val portfolioId: Int) : SavingsListEvent()
    data class OnSavingsPortfolioNotificationItemClick(
        val destination: ContentNotificationDestination
    ) : SavingsListEvent()
}
