/*
 * Forwards each emitted navigation direction to the fragment's handler, in the order the flow
 * emits them.
 */
package com.pelvonex.portfolio.ui.portfolio

import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavDirections

class NavigationEventCollector(private val fragment: PortfolioMyTradesFragment) :
    FlowCollector<NavDirections> {
    override suspend fun emit(value: NavDirections) {
        fragment.handleNavigationEvent(value)
    }
}
