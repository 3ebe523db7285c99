package com.pelvonex.retirement.ui.pendingAccountCreation

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events are singletons without data. Any exhaustive when over them must handle each new subtype.
 */
sealed interface PendingAccountCreationEvent : MviEvent {
    @StabilityInferred(parameters = 0)
    data object OnStartInvestingClick : PendingAccountCreationEvent

    @StabilityInferred(parameters = 0)
    data object OnCloseClick : PendingAccountCreationEvent

    @StabilityInferred(parameters = 0)
    data object OnReloadClick : PendingAccountCreationEvent
}
