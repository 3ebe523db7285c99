/*
 * Sealed state hierarchy for the hard synchronization screen: idle, synchronizing with progress,
 * synchronized, and error with a type and an optional code. Each case overrides canShowDescription
 * so the screen can read it from any state. Only Synchronized requires it, and the others default
 * to false.
 */
package com.pelvonex.synchronization.hard.ui

import com.pelvonex.architecture.flow.mvi.MviState

sealed class HardSynchronizationState(open val canShowDescription: Boolean) : MviState {

    data class Idle(override val canShowDescription: Boolean = false) : HardSynchronizationState(canShowDescription)

    data class Synchronized(override val canShowDescription: Boolean) : HardSynchronizationState(canShowDescription)

    data class Synchronizing(
        val progress: Float,
        override val canShowDescription: Boolean = false,
    ) : HardSynchronizationState(canShowDescription)

    data class Error(
        val errorType: HardSynchronizationErrorType,
        val errorCode: String? = null,
        override val canShowDescription: Boolean = false,
    ) : HardSynchronizationState(canShowDescription)
}
