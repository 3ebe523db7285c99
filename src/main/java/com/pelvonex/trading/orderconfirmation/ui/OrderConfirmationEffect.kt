/*
 * Defines the confirmation screen's one-shot effects: return with a ConfirmationResult, or leave
 * carrying no data.
 */
package com.pelvonex.trading.orderconfirmation.ui

import com.pelvonex.architecture.rx.mvi.MviEffect
import com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model.ConfirmationResult

sealed class OrderConfirmationEffect : MviEffect {
    data class SetConfirmResultAndGoBack(val result: ConfirmationResult) : OrderConfirmationEffect()
    data object LeaveConfirmation : OrderConfirmationEffect()
}
