/*
 * Positions paired with their profits, plus a total profit and total percentage, either of which
 * may be null.
 */
package com.pelvonex.trading.orderconfirmation.domain.profit.model

import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit
import java.math.BigDecimal

data class PositionsProfit(
    val openPositions: List<OpenPositionWithProfit>,
    val totalProfit: BigDecimal?,
    val totalProfitPercentage: BigDecimal?,
)
