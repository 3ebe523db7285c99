/*
 * Lists, as one sealed hierarchy of MviEvent, every input the order confirmation screen can raise:
 * taps on warnings, the checkbox, details rows and error buttons, plus confirming the order,
 * reloading and the two back actions.
 */
package com.pelvonex.trading.orderconfirmation.ui

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning.WarningType
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow

internal sealed class OrderConfirmationEvent : MviEvent {

    data class OnWarningClicked(val type: WarningType) : OrderConfirmationEvent()

    data class OnCheckedChange(val checked: Boolean) : OrderConfirmationEvent()

    data object ConfirmOrder : OrderConfirmationEvent()

    data class DetailsRowClicked(val detailsRow: DetailsRow) : OrderConfirmationEvent()

    /**
     * Both error-button events carry the ConfirmationErrorType that was shown, so the receiver can
     * tell which error the tap belongs to.
     */
    data class PrimaryButtonErrorClicked(val errorType: ConfirmationErrorType) : OrderConfirmationEvent()

    data class SecondaryButtonErrorClicked(val errorType: ConfirmationErrorType) : OrderConfirmationEvent()

    data object Reload : OrderConfirmationEvent()

    /**
     * Arrow back and hardware back are separate events, so the receiver can handle them
     * differently.
     */
    data object OnArrowBackClicked : OrderConfirmationEvent()

    data object OnHardwareBackClicked: OrderConfirmationEvent()
}
