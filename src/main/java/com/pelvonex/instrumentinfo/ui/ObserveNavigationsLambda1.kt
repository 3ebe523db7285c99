/*
 * Runs as a suspend block that routes the flow's values through ObserveNavigationsCollector1 to
 * the fragment.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects navigation directions only while the owner's lifecycle is at least in [state]. */
internal class ObserveNavigationsLambda1(
    private val flow: Flow<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: InstrumentInfoFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle cancels upstream collection when the lifecycle falls below state and
        // restarts it when the lifecycle reaches state again, and collect suspends until the flow
        // ends or the caller is cancelled.
        flow.flowWithLifecycle(
                lifecycleOwner.lifecycle,
                state
            ).collect(ObserveNavigationsCollector1(fragment))
    }
}
