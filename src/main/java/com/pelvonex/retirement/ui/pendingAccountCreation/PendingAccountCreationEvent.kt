/*
 * Sealed set of argument-free user actions for the pending account creation screen, so a when over
 * them can be exhaustive.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PendingAccountCreationEvent : MviEvent {
    data object OnStartInvestingClick : PendingAccountCreationEvent

    data object OnCloseClick : PendingAccountCreationEvent

    data object OnReloadClick : PendingAccountCreationEvent
}
