/*
 * Collects a deeplink signal flow through DeeplinkEmitter only while the owner's lifecycle is at
 * least the given state.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import com.pelvonex.xmobile2.ui.root.intent.SingleRootIntentViewModel

import kotlinx.coroutines.flow.Flow

class DeeplinkObserver(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val activity: SingleRootActivity,
    private val model: SingleRootIntentViewModel,
) {
    /**
     * Suspends until the flow completes or the caller's coroutine is cancelled.
     */
    suspend fun observe() {
        flow.flowWithLifecycle(owner.lifecycle, state).collect(DeeplinkEmitter(activity, model))
    }
}
