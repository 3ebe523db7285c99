package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import com.pelvonex.architecture.flow.mvi.MviState

data class OwnTransferConfirmationState(
    val entry: OwnTransferConfirmationEntry,
    val requestResource: OwnTransferRequestResource
) : MviState {
    /**
     * Request progress has only two states; only Loading drives the loading indicator.
     */
    sealed interface OwnTransferRequestResource {
        data object NotSent : OwnTransferRequestResource
        data object Loading : OwnTransferRequestResource
    }
}
