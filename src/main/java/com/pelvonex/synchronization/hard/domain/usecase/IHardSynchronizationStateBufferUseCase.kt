package com.pelvonex.synchronization.hard.domain.usecase

/**
 * Read-only view. Writes go through UpdateHardSynchronizationStateBuffer.
 */
internal interface IHardSynchronizationStateBufferUseCase {
    /**
     * Returns whether the synchronization is in progress or error.
     */
    fun isSynchronizingOrError(): Boolean
}
