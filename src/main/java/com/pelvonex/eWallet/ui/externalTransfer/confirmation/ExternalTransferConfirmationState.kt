/*
 * Immutable MVI state read by ExternalTransferConfirmationScreen: recipient, amount as raw decimal
 * text, source account, title and loading flag.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount

data class ExternalTransferConfirmationState(
	val recipient: Recipient,
	val amount: String,
	val sourceAccount: TransferAccount,
	val transferTitle: String,
	val isLoading: Boolean,
) : MviState
