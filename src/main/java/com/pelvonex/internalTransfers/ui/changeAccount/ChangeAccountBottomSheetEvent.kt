package com.pelvonex.internalTransfers.ui.changeAccount

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChangeAccountBottomSheetEvent : MviEvent {
    /**
     * A row of the list was tapped; the account number is handed back to the transfer screen.
     */
    data class OnAccountClick(val accountNumber: Long) : ChangeAccountBottomSheetEvent
}
