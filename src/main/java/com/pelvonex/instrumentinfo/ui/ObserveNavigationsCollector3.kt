/*
 * Forwards each value from a navigation flow to the fragment's handleNavigationEvent.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.FlowCollector

/** Navigates the fragment to every emitted direction. */
internal class ObserveNavigationsCollector3<T>(
    private val fragment: InstrumentInfoFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not NavDirections throws ClassCastException and ends collection.
        fragment.handleNavigationEvent(value as NavDirections)
    }
}
