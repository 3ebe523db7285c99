package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.protocol.request.CandleKey
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The same candle list, fixed at construction, goes to subscribeToCandles on every node.
 */
internal class SubscribeToCandlesMapper(private val candles: List<CandleKey>) : Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> =
        node.subscribeToCandles(candles)
}
