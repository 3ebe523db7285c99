/*
 * Every user action that the investing-method screen sends to its view model; a payment method is
 * identified by its list index.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface InvestingMethodEvent : MviEvent {
    data object OnBackClick : InvestingMethodEvent
    data object OnReloadClick : InvestingMethodEvent
    data class OnPaymentMethodClick(val index: Int) : InvestingMethodEvent
    data object OnContinueClick : InvestingMethodEvent
}
