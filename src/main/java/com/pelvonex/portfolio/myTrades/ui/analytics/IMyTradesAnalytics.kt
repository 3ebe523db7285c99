/*
 * Contract for reporting analytics events from the trades screen: a refresh, and an applied
 * combination of view variant, sort option and order option.
 */
package com.pelvonex.portfolio.myTrades.ui.analytics

import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

interface IMyTradesAnalytics {
    fun refresh()
    fun applyViewOptions(viewVariant: OpenPositionsViewVariant, sortOption: SortOption, orderOption: OrderOption)
}
