/*
 * MVI events for user actions on the order summary screen: going back, reloading, executing the
 * order, viewing debit cards, scrolling, and clicking a KID consent.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface YourOrderSummaryEvent : MviEvent {
    data object OnBackClick : YourOrderSummaryEvent
    data object OnReloadClick : YourOrderSummaryEvent
    data object ExecuteYourOrderClick : YourOrderSummaryEvent
    data object OnSeeDebitCardsClick : YourOrderSummaryEvent
    data class OnKIDConsentClick(val consentText: String) : YourOrderSummaryEvent
    data object OnScrolled : YourOrderSummaryEvent
}
