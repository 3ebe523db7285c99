/*
 * Sealed MVI effect marker for the pending transfer screen, declaring no cases.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface PendingAccountTransferEffect : MviEffect
