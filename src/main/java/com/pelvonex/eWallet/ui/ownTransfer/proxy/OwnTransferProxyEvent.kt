/*
 * Sealed set of the two user actions, retry and back clicks, that the own-transfer proxy screen
 * reports.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface OwnTransferProxyEvent : MviEvent {
    data object RetryClick : OwnTransferProxyEvent
    data object BackClick : OwnTransferProxyEvent
}
