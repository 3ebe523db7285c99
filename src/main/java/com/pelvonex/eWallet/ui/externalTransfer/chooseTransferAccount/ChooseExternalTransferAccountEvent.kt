/*
 * Actions of the screen for choosing the account an external transfer is sent from: back, or a tap
 * on an account.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChooseExternalTransferAccountEvent : MviEvent {

    /**
     * [index] carries the clicked row's account id.
     */
    data class AccountClick(val index: Int) : ChooseExternalTransferAccountEvent

    data object BackClick : ChooseExternalTransferAccountEvent
}
