package com.pelvonex.xmobile2.ui.root

import kotlinx.coroutines.flow.FlowCollector

internal class WindowFlagsCollector(private val activity: SingleRootActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // True adds the flags and false clears them; keepScreenOn decides which flags.
        val flagHandler = if (value) activity.window::addFlags else activity.window::clearFlags
        activity.keepScreenOn(flagHandler)
    }
}
