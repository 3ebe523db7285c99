package com.pelvonex.payments.ui.processPayment

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * The buttons of the processing screen's result pages.
 */
sealed interface ProcessPaymentEvent : MviEvent {
    data class OnErrorActionClick(val errorActionType: ErrorActionType) : ProcessPaymentEvent
    data object OnBackToMainViewClick : ProcessPaymentEvent
}
