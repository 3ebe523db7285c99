/*
 * A sealed set of user actions on the data confirmation screen, so a when over them can be
 * exhaustive.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface EWalletDataConfirmationEvent : MviEvent {
    data object EditDataClick : EWalletDataConfirmationEvent
    data object DismissClick : EWalletDataConfirmationEvent
    data object Back : EWalletDataConfirmationEvent
}
