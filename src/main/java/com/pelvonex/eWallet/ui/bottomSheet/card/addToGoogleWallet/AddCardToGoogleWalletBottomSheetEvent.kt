/*
 * Declares the sheet's single user event, a tap on the add-to-wallet button.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AddCardToGoogleWalletBottomSheetEvent : MviEvent {
    data object AddToGoogleWalletClick : AddCardToGoogleWalletBottomSheetEvent
}
