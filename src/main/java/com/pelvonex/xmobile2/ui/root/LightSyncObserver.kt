/*
 * Runs LightSyncEmitter on a flow only while the owner's lifecycle is at least the given state.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow

class LightSyncObserver(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: SingleRootActivity,
) {
    suspend fun observe() {
        // Upstream collection is cancelled below that state and restarted when the lifecycle
        // returns to it.
        flow.flowWithLifecycle(owner.lifecycle, state).collect(LightSyncEmitter(activity))
    }
}
