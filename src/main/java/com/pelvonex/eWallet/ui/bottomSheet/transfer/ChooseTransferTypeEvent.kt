/*
 * Two click events the transfer-type chooser sends to its view model, carrying no data.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class ChooseTransferTypeEvent : MviEvent {
       data object OwnTransferClick : ChooseTransferTypeEvent()
       data object ExternalTransferClick : ChooseTransferTypeEvent()
}
