/*
 * User actions sent to the account transfer view model, currently only back navigation.
 */
package com.pelvonex.retirement.ui.accountTransfer

import com.pelvonex.architecture.flow.mvi.MviEvent

interface AccountTransferEvent : MviEvent {
    data object OnBackClick : AccountTransferEvent
}
