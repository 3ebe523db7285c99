/*
 * Does the same lifecycle-bound navigation as NavigationObserver: each NavDirections value from
 * the flow goes to NavigationEmitter while the owner is at least the given state.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow

class RootFlowObserver(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: SingleRootActivity,
) {
    suspend fun observe() {
        flow.flowWithLifecycle(owner.lifecycle, state).collect(NavigationEmitter(activity))
    }
}
