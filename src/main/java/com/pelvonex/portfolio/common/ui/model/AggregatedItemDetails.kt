/*
 * Keeps the fields shown for an order apart from those shown for a position, so each item carries
 * exactly one of the two sets.
 */
package com.pelvonex.portfolio.common.ui.model

import com.pelvonex.designsystem.profit.text.ReturnValue

sealed class AggregatedItemDetails {

    data class Order(
        val orderPrice: String,
        val expiration: String,
        val isDeleteAllowed: Boolean
    ) : AggregatedItemDetails()

    data class Position(
        val netProfit: ReturnValue,
        val netProfitPercent: ReturnValue,
        val stopLoss: String,
        val takeProfit: String,
        val value: PositionValue,
        val openPrice: String,
    ) : AggregatedItemDetails()
}
