/*
 * Exposes a suspending synchronize call and a Unit-signal shared flow.
 */
package com.pelvonex.appcoordinator

import kotlinx.coroutines.flow.MutableSharedFlow

interface ILightSynchronizationCoordinator {
    fun observeState(): MutableSharedFlow<Unit>

    suspend fun synchronize()
}
