/*
 * Receives navigation directions from a flow and passes each one straight to the fragment's
 * handleNavigationEvent.
 */
package com.pelvonex.portfolio.ui.portfolio

import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavDirections

class NavigationEventCollector2(private val fragment: PortfolioMyTradesFragment) :
    FlowCollector<NavDirections> {
    override suspend fun emit(value: NavDirections) {
        fragment.handleNavigationEvent(value)
    }
}
