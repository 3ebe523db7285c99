package com.pelvonex.xmobile2.ui.root

import androidx.navigation.NavBackStackEntry

import com.pelvonex.navigationCenter.R

import kotlinx.coroutines.flow.FlowCollector

class DestinationFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    // Passes on only back stack entries whose destination is R.id.R
    override suspend fun emit(value: T) {
        // Assumes every T is a NavBackStackEntry; any other type throws ClassCastException.
        val entry = value as NavBackStackEntry
        if (entry.destination.id == R.id.R) {
            collector.emit(value)
        }
    }
}
