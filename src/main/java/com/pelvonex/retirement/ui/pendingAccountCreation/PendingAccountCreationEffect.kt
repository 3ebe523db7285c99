/*
 * Sealed effect type plugged into the MVI base for the pending account creation screen.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface PendingAccountCreationEffect : MviEffect
