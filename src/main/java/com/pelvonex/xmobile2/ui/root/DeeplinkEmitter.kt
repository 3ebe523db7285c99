/*
 * Turns each signal from a lifecycle-bound flow into a deeplink notification redirect request, but
 * only once startup has finished.
 */
package com.pelvonex.xmobile2.ui.root

import com.pelvonex.xmobile2.ui.root.intent.SingleRootIntentViewModel

import kotlinx.coroutines.flow.FlowCollector

class DeeplinkEmitter(
    private val activity: SingleRootActivity,
    private val model: SingleRootIntentViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be Unit; any other value throws ClassCastException.
        val unit = value as Unit
        val startupComplete = activity.startupViewModel.startupDone
        // Any value other than true, such as false or null, drops the signal.
        if (startupComplete == true) {
            model.requestDeeplinkNotificationRedirect()
        }
    }
}
