/*
 * Immutable state of the order confirmation screen. It starts with no view state and no error view
 * state, a default ButtonState and the DEFAULT do-not-confirm status, and is changed by copying it
 * with new field values.
 */
package com.pelvonex.trading.orderconfirmation.ui

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.trading.orderconfirmation.ui.buttonstate.model.ButtonState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ErrorViewState

data class OrderConfirmationState(
    val viewState: ConfirmationViewState? = null,
    val buttonState: ButtonState = ButtonState(),
    val doNotConfirmStatus: DoNotConfirmStatus = DoNotConfirmStatus.DEFAULT,
    val errorViewState: ErrorViewState? = null,
) : MviState
