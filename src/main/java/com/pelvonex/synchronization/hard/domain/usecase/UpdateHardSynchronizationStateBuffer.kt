/*
 * Write-side contract for replacing the current hard synchronization state.
 */
package com.pelvonex.synchronization.hard.domain.usecase

import com.pelvonex.synchronization.hard.ui.HardSynchronizationState

internal interface UpdateHardSynchronizationStateBuffer {
    fun updateState(state: HardSynchronizationState)
}
