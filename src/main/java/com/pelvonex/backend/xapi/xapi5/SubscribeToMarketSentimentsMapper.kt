package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The same sentiment names, fixed at construction, go to observeTickPrices on every node.
 */
internal class SubscribeToMarketSentimentsMapper(private val sentiments: List<String>) : Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> =
        node.observeTickPrices(sentiments)
}
