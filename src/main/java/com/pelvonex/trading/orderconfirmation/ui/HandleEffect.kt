/*
 * Runs the callback that matches a confirmation effect, then clears the effect so it is consumed;
 * null does nothing.
 */
package com.pelvonex.trading.orderconfirmation.ui

import androidx.compose.runtime.Composable
import com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model.ConfirmationResult

@Composable
internal fun HandleEffect(
    effect: OrderConfirmationEffect?,
    clearEffect: () -> Unit,
    setConfirmResultAndGoBack: (ConfirmationResult) -> Unit,
    leaveConfirmation: () -> Unit,
) = when (effect) {
    is OrderConfirmationEffect.SetConfirmResultAndGoBack -> {
        setConfirmResultAndGoBack(effect.result)
        // Clearing runs only after the callback, which has already received effect.result.
        clearEffect()
    }

    OrderConfirmationEffect.LeaveConfirmation -> {
        leaveConfirmation()
        clearEffect()
    }

    else -> Unit
}
