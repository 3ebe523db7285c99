package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The same sentiment keys, fixed at construction, go to subscribeToMarketSentiments on every node.
 */
internal class SubscribeToMarketSentimentsMapper(private val sentiments: List<SentimentKey>) : Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> =
        node.subscribeToMarketSentiments(sentiments)
}
