package com.pelvonex.eWallet.ui.entry

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events that can be triggered from eWallet entry screen
 */
sealed interface EWalletEntryEvent : MviEvent {
    /**
     * Data objects carry no payload and give value equality and readable toString.
     */
    data object Back : EWalletEntryEvent
    data object Retry : EWalletEntryEvent
}
