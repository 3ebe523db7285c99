/*
 * Translates the open-positions screen's sort order, sort criterion and view variant into
 * analytics parameter objects, with one stateless method per setting. Each method is a `when`
 * expression, which must be exhaustive, so a new option value stops compilation until it gets its
 * own mapping here.
 */
package com.pelvonex.portfolio.domain.analytics

import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption
import javax.inject.Inject

class OpenPositionsScreenMapper @Inject constructor() {

    fun toPortfolioOrder(orderOption: OrderOption): Param.PortfolioOrder = when (orderOption) {
        OrderOption.ASCENDING -> Param.PortfolioOrder.Ascending
        OrderOption.DESCENDING -> Param.PortfolioOrder.Descending
    }

    /**
     * Each criterion maps to the parameter of the same name, e.g. SortOption.PROFIT becomes
     * PortfolioOrderCriteria.Profit.
     */
    fun toPortfolioOrderCriteria(sortOption: SortOption): Param.PortfolioOrderCriteria = when (sortOption) {
        SortOption.NAME -> Param.PortfolioOrderCriteria.Name
        SortOption.PROFIT -> Param.PortfolioOrderCriteria.Profit
        SortOption.VALUE -> Param.PortfolioOrderCriteria.Value
    }

    /**
     * COMFORT and COMPACT map one-to-one onto the matching variant parameters.
     */
    fun toPortfolioVariant(viewVariant: OpenPositionsViewVariant): Param.PortfolioVariant = when (viewVariant) {
        OpenPositionsViewVariant.COMFORT -> Param.PortfolioVariant.Comfort
        OpenPositionsViewVariant.COMPACT -> Param.PortfolioVariant.Compact
    }
}
