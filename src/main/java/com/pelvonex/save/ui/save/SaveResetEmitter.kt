/*
 * Broadcasts a reset signal with no payload: reset pushes Unit into a shared flow, and every
 * collector currently subscribed through observeReset receives it.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.saveCommon.ui.ISaveResetEmitter
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

/**
 * As a singleton, every injection point shares this one flow, so a reset called from anywhere
 * reaches all observers.
 */
@Singleton
internal class SaveResetEmitter @Inject constructor() : ISaveResetEmitter {
    
    /**
     * With no replay, only collectors present at emit time see a reset; the one-slot buffer lets
     * tryEmit succeed without suspending while a collector is busy, and a further reset during
     * that time is dropped.
     */
    private val resetFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    
    override fun reset() {
        resetFlow.tryEmit(Unit)
    }
    
    override fun observeReset(): SharedFlow<Unit> {
        return resetFlow.asSharedFlow()
    }
}
