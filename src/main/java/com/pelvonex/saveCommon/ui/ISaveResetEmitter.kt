package com.pelvonex.saveCommon.ui

import kotlinx.coroutines.flow.Flow

/**
 * Tells the Save screen to start over, e.g. after a retirement account was opened or closed.
 */
interface ISaveResetEmitter {
    fun reset()
    fun observeReset(): Flow<Unit>
}
