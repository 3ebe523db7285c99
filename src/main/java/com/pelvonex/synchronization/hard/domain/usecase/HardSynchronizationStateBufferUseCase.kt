/*
 * Holds the latest hard synchronization state in a singleton flow: writers replace it through
 * updateState and readers ask whether it is Synchronizing or Error.
 */
package com.pelvonex.synchronization.hard.domain.usecase

import com.pelvonex.synchronization.hard.ui.HardSynchronizationState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
internal class HardSynchronizationStateBufferUseCase @Inject constructor() : UpdateHardSynchronizationStateBuffer,
    IHardSynchronizationStateBufferUseCase {
    /**
     * Starts as Idle, so isSynchronizingOrError returns false until an update arrives.
     */
    private val state: MutableStateFlow<HardSynchronizationState> = MutableStateFlow(HardSynchronizationState.Idle())
    
    override fun updateState(state: HardSynchronizationState) {
        this.state.update { state }
    }
    
    override fun isSynchronizingOrError(): Boolean {
        val value = state.value
        return value is HardSynchronizationState.Synchronizing || value is HardSynchronizationState.Error
    }
}
