package com.pelvonex.portfolio.ui.portfolio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects navigation events only while the owner's lifecycle is at least in the given state.
class CollectNavigationEvents2(
    private val flow: Flow<NavDirections>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: PortfolioMyTradesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Below state, collection is cancelled. On return the upstream is collected afresh, so
        // events emitted meanwhile arrive only if the flow keeps them.
        flow.flowWithLifecycle(owner.lifecycle, state)
            .collect(NavigationEventCollector2(fragment))
    }
}
