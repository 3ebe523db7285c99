package com.welrora.orca.internal

import kotlinx.coroutines.flow.Flow

/**
 * Completes a screen: runs what the screen's end requires (uploads, asking the servers for the
 * next step) and reports its progress as [FlowState]s.
 */
interface ViewCompletionHandler {
    suspend fun execute(marker: Marker): Flow<FlowState>
}
