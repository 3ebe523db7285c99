/*
 * Navigates to each emitted NavDirections value and only afterwards marks the activity available.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.pelvonex.xmobile2.R

import kotlinx.coroutines.flow.FlowCollector

class StartDestinationEmitter(
    private val activity: SingleRootActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val directions = value as NavDirections
        activity.navigateTo(
            directions,
            navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.n2, true, false)
                .build(),
        )
        activity.setAvailable(true)
    }
}
