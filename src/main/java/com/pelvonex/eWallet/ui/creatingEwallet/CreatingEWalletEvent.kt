/*
 * User actions for this screen; the fragment's button sends Back.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface CreatingEWalletEvent : MviEvent {
    data object Back : CreatingEWalletEvent
}
