/*
 * Holds one composable lambda that shows OrderConfirmationErrorScreen for the amount-unavailable
 * error with fixed texts. A remembered Boolean is passed as the last ErrorViewState argument, and
 * the first callback inverts it, so each press recomposes the screen with the opposite value. The
 * other two callbacks do nothing.
 */
package com.pelvonex.orderconfirmationlegacy.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvonex.orderconfirmationlegacy.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ErrorViewState

/**
 * Being an object, its val is built once and the same lambda instance is returned on every access.
 */
object ComposableSingletonsOrderConfirmationErrorScreenKt {
    // Sample content of the error screen; the primary action toggles the loading flag.
    val lambda1: @Composable () -> Unit = {
        val toggleValue: MutableState<Boolean> = remember { mutableStateOf(false) }
        OrderConfirmationErrorScreen(
            ErrorViewState(
                ConfirmationErrorType.AMOUNT_UNAVAILABLE,
                "Investing by amount unavailable",
                "Investing by amount is temporarily unavailable. Please try again later or switch to volume.",
                "Try again",
                "Switch to volume",
                toggleValue.value
            ),
            { toggleValue.value = !toggleValue.value },
            {},
            {},
            Modifier.fillMaxWidth()
        )
    }
}
