/*
 * Lists the actions the own-transfer screen sends. Account picks, amount edits and account swaps
 * name the input they concern; the other four carry no data.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount

sealed interface OwnTransferEvent : MviEvent {

    data class AccountClick(
        val input: OwnTransferInputType,
        val account: OwnTransferAccount
    ) : OwnTransferEvent

    /**
     * Carries the whole TextFieldValue, so the caret and selection travel with the typed text.
     */
    data class AmountChange(
        val newValue: TextFieldValue,
        val changedInput: OwnTransferInputType
    ) : OwnTransferEvent

    data class SwitchAccountsClick(
        val currentFocusedInput: OwnTransferInputType
    ) : OwnTransferEvent

    data object FormatInputs : OwnTransferEvent

    data object BackClick : OwnTransferEvent

    data object NextClick : OwnTransferEvent

    data object RetryClick : OwnTransferEvent
}
