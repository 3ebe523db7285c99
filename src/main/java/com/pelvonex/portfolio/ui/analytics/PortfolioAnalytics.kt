/*
 * Reports portfolio screen views as location hits on the analytics tracker facade, with
 * open-position settings converted to tracking parameters by OpenPositionsScreenMapper. It matches
 * the My Trades open positions tracking but uses Portfolio locations, and keeps no state.
 */
package com.pelvonex.portfolio.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.portfolio.domain.analytics.OpenPositionsScreenMapper
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

internal class PortfolioAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val openPositionsScreenMapper: OpenPositionsScreenMapper
) : IPortfolioAnalytics {

    override fun viewPendingOrders() {
        analyticsTrackerFacade.trackLocation(Location.Portfolio.PendingOrders)
    }

    override fun viewOpenPositions(
        viewVariant: OpenPositionsViewVariant,
        sortOption: SortOption,
        orderOption: OrderOption
    ) {
        // Parameters are listed as variant, order direction, then sort criterion, so the
        // sort-before-order argument order is not kept.
        analyticsTrackerFacade.trackLocation(
            Location.Portfolio.OpenPositions,
            parameters = listOf(
                openPositionsScreenMapper.toPortfolioVariant(viewVariant),
                openPositionsScreenMapper.toPortfolioOrder(orderOption),
                openPositionsScreenMapper.toPortfolioOrderCriteria(sortOption)
            )
        )
    }

    override fun viewMain() {
        analyticsTrackerFacade.trackLocation(Location.Portfolio.Main)
    }
}
