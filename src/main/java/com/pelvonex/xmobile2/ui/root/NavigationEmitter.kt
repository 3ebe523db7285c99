/*
 * Navigates the activity to each emitted NavDirections value.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.navigation.NavDirections

import kotlinx.coroutines.flow.FlowCollector

class NavigationEmitter(
    private val activity: SingleRootActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value type throws ClassCastException.
        val directions = value as NavDirections
        activity.navigateTo(directions)
    }
}
