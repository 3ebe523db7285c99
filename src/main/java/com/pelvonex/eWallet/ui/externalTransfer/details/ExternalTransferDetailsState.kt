/*
 * Immutable MVI state of the external transfer details screen. It combines the recipient, the
 * amount and title fields as TextFieldValue, the transfer accounts wrapped in Resource, and the
 * current and last amount validation results. It also holds flags for the empty-amount error and
 * for whether the account can be clicked.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import com.pelvonex.utils.coroutines.Resource

data class ExternalTransferDetailsState(
    val recipient: Recipient,
    val amountInput: AmountInputState,
    val titleInput: TitleInputState,
    val showEmptyAmountError: Boolean,
    val validationResource: Resource<AmountValidationResult>?,
    val lastValidationResult: AmountValidationResult?,
    val transferAccounts: Resource<TransferAccounts>,
    val accountClickAvailable: Boolean
) : MviState {
    /**
     * Pairs the amount text with a nullable TransferAccount, so an amount can be held even when no
     * account is attached.
     */
    data class AmountInputState(
        val transferAccount: TransferAccount?,
        val inputValue: TextFieldValue
    )

    data class TitleInputState(
        val inputValue: TextFieldValue,
    )
}
