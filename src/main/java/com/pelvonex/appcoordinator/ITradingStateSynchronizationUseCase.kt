/*
 * Declares one suspending call that synchronizes trading state.
 */
package com.pelvonex.appcoordinator

interface ITradingStateSynchronizationUseCase {
    suspend fun synchronizeTradingState()
}
