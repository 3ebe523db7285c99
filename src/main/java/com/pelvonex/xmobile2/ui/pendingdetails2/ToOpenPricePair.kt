/*
 * Maps an order-details calculator state to a pair of its open price and an editable flag, feeding
 * ToOpenPriceSection through Rx map so price and visibility travel together.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import io.reactivex.rxjava3.functions.Function

internal object ToOpenPricePair : Function<IOrderDetailsCalculator.State, Pair<OpenPrice, Boolean>> {
    override fun apply(t: IOrderDetailsCalculator.State): Pair<OpenPrice, Boolean> = toOpenPricePair(t)
    /**
     * The flag is the negated market check: a market order gives false, so the open-price section
     * is hidden; any non-market transaction type gives true.
     */
    fun toOpenPricePair(state: IOrderDetailsCalculator.State): Pair<OpenPrice, Boolean> = state.openPrice to !state.basic.type.transactionType.isMarket
}
