/*
 * Defines the closed set of user actions the order confirmation screen sends into its MVI flow.
 * Plain taps are singleton objects, while actions that need a value carry it: a checkbox state, a
 * tapped row or warning, or the error type behind an error-screen button.
 */
package com.pelvonex.orderconfirmationlegacy.ui

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.orderconfirmationlegacy.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.warning.WarningType
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow

internal sealed class OrderConfirmationEvent : MviEvent {
    object ConfirmOrder : OrderConfirmationEvent()
    object OnBackClicked : OrderConfirmationEvent()
    data class OnCheckedChange(val checked: Boolean) : OrderConfirmationEvent()
    data class DetailsRowClicked(val detailsRow: DetailsRow) : OrderConfirmationEvent()
    data class OnWarningClicked(val type: WarningType) : OrderConfirmationEvent()
    object Reload : OrderConfirmationEvent()
    /**
     * errorType is the value the error screen passes to its primary and secondary button
     * callbacks.
     */
    data class PrimaryButtonErrorClicked(val errorType: ConfirmationErrorType) : OrderConfirmationEvent()
    data class SecondaryButtonErrorClicked(val errorType: ConfirmationErrorType) : OrderConfirmationEvent()
}
