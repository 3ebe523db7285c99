/*
 * Wraps a back stack entry flow so every collector receives only entries that pass
 * DestinationFilterCollector's destination id check.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.navigation.NavBackStackEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DestinationFilterFlow(
    private val flow: Flow<NavBackStackEntry>,
) : Flow<NavBackStackEntry> {
    override suspend fun collect(collector: FlowCollector<NavBackStackEntry>) {
        flow.collect(DestinationFilterCollector(collector))
    }
}
