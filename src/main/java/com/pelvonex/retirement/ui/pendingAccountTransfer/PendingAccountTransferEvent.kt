/*
 * Lists the three user actions the pending account transfer screen sends into its MVI flow: close,
 * next and reload.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PendingAccountTransferEvent : MviEvent {
    data object OnCloseClick : PendingAccountTransferEvent
    data object OnNextClick : PendingAccountTransferEvent
    data object OnReloadClick : PendingAccountTransferEvent
}
