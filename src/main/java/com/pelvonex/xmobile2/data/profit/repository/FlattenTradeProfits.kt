package com.pelvonex.xmobile2.data.profit.repository

import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Simple RxJava function for turning
 * a list of [TradeProfit]s into an [ObservableSource].
 *
 * This makes use of [Observable.fromIterable] and
 * passes [PositionIdSelector] to select the `positionId` of each
 * [TradeProfit] item in the original list.
 */
private object FlattenTradeProfits : Function<List<TradeProfit>, ObservableSource<*>> {
    /**
     * fromIterable emits each TradeProfit once, in list order; an empty list emits nothing and
     * completes, and PositionIdSelector receives every emitted item.
     */
    override fun apply(it: List<TradeProfit>) =
        // Turn the list of trade profits into an iterable source.
        Observable.fromIterable(it)
            // Use the `positionId` of each individual TradeProfit item.
            .map(PositionIdSelector)
            .distinctUntilChanged()
}
