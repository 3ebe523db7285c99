/*
 * Turns each Unit signal into a RunLightSynchronization event on the activity's light
 * synchronization view model.
 */
package com.pelvonex.xmobile2.ui.root

import com.pelvonex.synchronization.light.ui.LightSynchronizationEvent

import kotlinx.coroutines.flow.FlowCollector

class LightSyncEmitter(
    private val activity: SingleRootActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Unit value throws ClassCastException.
        val unit = value as Unit
        activity.lightSynchronizationViewModel.onNewEvent(
            LightSynchronizationEvent.RunLightSynchronization
        )
    }
}
