package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The same symbol list, fixed at construction, goes to subscribeToSymbols on every node.
 */
internal class SubscribeToSymbolsMapper(private val symbols: List<String>) : Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> =
        node.subscribeToSymbols(symbols)
}
