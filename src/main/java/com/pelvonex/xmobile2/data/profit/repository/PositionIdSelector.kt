package com.pelvonex.xmobile2.data.profit.repository

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit

import io.reactivex.rxjava3.functions.Function

/**
 * Simple RxJava function for mapping [TradeProfit] to their respective
 * `positionId` value (which is a [Long]).
 */
internal object PositionIdSelector : Function<TradeProfit, Long> {
    /**
     * Items sharing a positionId yield equal Long values, so they select together.
     */
    override fun apply(it: TradeProfit) = it.positionId
}
