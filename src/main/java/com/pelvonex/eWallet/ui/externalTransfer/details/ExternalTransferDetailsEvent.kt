/*
 * Defines the user actions on the external transfer details screen as MVI events: four button
 * clicks, a back action, and text edits that carry the new value.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ExternalTransferDetailsEvent : MviEvent {

    data object AccountClick : ExternalTransferDetailsEvent

    data object ChangeRecipientClick : ExternalTransferDetailsEvent

    data object ContinueClick : ExternalTransferDetailsEvent

    data object RetryClick : ExternalTransferDetailsEvent

    data object Back : ExternalTransferDetailsEvent

    /**
     * Carries the whole TextFieldValue, so cursor selection travels with the text, and inputType
     * tells which field changed.
     */
    data class ValueChange(
        val newValue: TextFieldValue,
        val inputType: ExternalTransferDetailsInputType,
    ) : ExternalTransferDetailsEvent
}
