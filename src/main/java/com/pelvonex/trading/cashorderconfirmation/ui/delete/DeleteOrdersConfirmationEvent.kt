/*
 * Defines a closed set of parameterless user actions, sent as MVI events. Arrow, button and
 * hardware back are separate objects, so a handler can treat each one differently.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface DeleteOrdersConfirmationEvent : MviEvent {
    data object OnArrowBackClick : DeleteOrdersConfirmationEvent

    data object OnBackButtonClick : DeleteOrdersConfirmationEvent

    data object OnConfirmClick : DeleteOrdersConfirmationEvent

    data object OnHardwareBackClick : DeleteOrdersConfirmationEvent

    data object OnRefreshClick : DeleteOrdersConfirmationEvent
}
