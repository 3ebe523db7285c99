/*
 * Models the screen's three states: Loading, Error, and Content, which holds the ordered transfer
 * fields and a transferMade flag defaulting to false.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField

internal sealed class FourthlineBankTransferState : MviState {
    data object Loading : FourthlineBankTransferState()
    data class Content(
        val bankTransferFields: List<FourthlineBankTransferField>,
        val transferMade: Boolean = false,
    ) : FourthlineBankTransferState()
    data object Error : FourthlineBankTransferState()
}
