package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The same indicator names, fixed at construction, go to subscribeToEconomicIndicators on every node.
 */
internal class SubscribeToEconomicIndicatorsMapper(private val indicators: List<String>) : Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> =
        node.subscribeToEconomicIndicators(indicators)
}
