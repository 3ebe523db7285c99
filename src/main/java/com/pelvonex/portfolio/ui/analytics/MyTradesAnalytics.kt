/*
 * Reports My Trades screen views as location hits on the analytics tracker facade, and turns
 * open-position view settings into tracking parameters through OpenPositionsScreenMapper. It keeps
 * no state, so its methods can be called in any order.
 */
package com.pelvonex.portfolio.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.portfolio.domain.analytics.OpenPositionsScreenMapper
import com.pelvonex.portfolio.myTrades.ui.analytics.IMyTradesAnalytics
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

internal class MyTradesAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val openPositionsScreenMapper: OpenPositionsScreenMapper
) : IMyTradesAnalytics {

    /**
     * A refresh is reported as a view of the pending orders location, not as a separate event.
     */
    override fun refresh() {
        analyticsTrackerFacade.trackLocation(Location.MyTrades.PendingOrders)
    }

    override fun applyViewOptions(
        viewVariant: OpenPositionsViewVariant,
        sortOption: SortOption,
        orderOption: OrderOption
    ) {
        // Parameters go in a fixed order of variant, order direction, then sort criterion, which
        // differs from the argument order of sort then order.
        analyticsTrackerFacade.trackLocation(
            Location.MyTrades.OpenPositions,
            parameters = listOf(
                openPositionsScreenMapper.toPortfolioVariant(viewVariant),
                openPositionsScreenMapper.toPortfolioOrder(orderOption),
                openPositionsScreenMapper.toPortfolioOrderCriteria(sortOption)
            )
        )
    }
}
