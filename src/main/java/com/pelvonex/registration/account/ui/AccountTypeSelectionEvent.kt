/*
 * Defines the user actions an MVI screen receives while an account type is being chosen.
 */
package com.pelvonex.registration.account.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Because the interface is sealed, a when over these three objects can be exhaustive without an
 * else branch.
 */
sealed interface AccountTypeSelectionEvent: MviEvent {
    data object OnBackClick : AccountTypeSelectionEvent
    data object OnRealAccountClick : AccountTypeSelectionEvent
    data object OnDemoAccountClick : AccountTypeSelectionEvent
}
