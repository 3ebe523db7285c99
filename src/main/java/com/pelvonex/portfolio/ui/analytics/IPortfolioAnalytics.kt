/*
 * Contract for reporting portfolio screen views: the main screen, pending orders, and open
 * positions together with the chosen view variant, sort criterion and order direction.
 */
package com.pelvonex.portfolio.ui.analytics

import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

interface IPortfolioAnalytics {
    fun viewPendingOrders()
    fun viewOpenPositions(
        viewVariant: OpenPositionsViewVariant,
        sortOption: SortOption,
        orderOption: OrderOption
    )
    fun viewMain()
}
