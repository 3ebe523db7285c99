/*
 * Screen events for choosing an account for an own transfer: a back click, or a click that carries
 * the chosen account.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount

sealed interface ChooseOwnTransferAccountEvent : MviEvent {

    data object BackClick : ChooseOwnTransferAccountEvent

    data class ChooseAccountClick(val account: OwnTransferAccount) : ChooseOwnTransferAccountEvent
}
