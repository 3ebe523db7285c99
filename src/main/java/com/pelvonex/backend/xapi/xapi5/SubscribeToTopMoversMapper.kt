/*
 * Holds a field list that the caller assigns to fields before use, then maps each node to its
 * top-movers subscription for that list.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class SubscribeToTopMoversMapper: Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> = node.subscribeToTopMovers(fields)
    lateinit var fields: List<String>
}
