/*
 * Collects pull progress values and turns each one into an OnPullToRefresh event that carries the
 * matching indicator phase.
 */
package com.pelvonex.eWallet.ui.dashboard

import kotlinx.coroutines.flow.FlowCollector

class PullRefreshProgressCollector(
    private val onEvent: (DashboardEvent) -> Unit
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) = handleProgress(value)

    suspend fun handleProgress(progress: Float) {
        // Progress 1.2 gives ReachedThreshold and 0.5 gives PullingDown. Zero or negative progress
        // sends nothing, so Default is never sent from here.
        when {
            progress >= 1f -> onEvent(DashboardEvent.OnPullToRefresh(RefreshIndicatorState.ReachedThreshold))
            progress > 0f -> onEvent(DashboardEvent.OnPullToRefresh(RefreshIndicatorState.PullingDown))
        }
    }
}
