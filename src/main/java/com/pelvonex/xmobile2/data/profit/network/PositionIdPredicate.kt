package com.pelvonex.xmobile2.data.profit.network

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit

import io.reactivex.rxjava3.functions.Predicate

/**
 * Simple RxJava predicate check to see whether the provided [TradeProfit]
 * object's `positionId` matches the provided [positionId].
 */
private class PositionIdPredicate(private val positionId: Long) : Predicate<TradeProfit> {
    /**
     * Only positionId is compared, against the value fixed at construction; other fields are
     * ignored.
     */
    override fun test(it: TradeProfit) = it.positionId == positionId
}
