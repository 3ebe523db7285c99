/*
 * Feeds NavDirections from a flow to NavigationEmitter only while the owner's lifecycle is at
 * least the given state.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow

class NavigationObserver(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: SingleRootActivity,
) {
    /**
     * Suspends until the flow ends or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        flow.flowWithLifecycle(owner.lifecycle, state).collect(NavigationEmitter(activity))
    }
}
