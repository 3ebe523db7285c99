package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the node's subscribeIxsafenStatus stream; a fresh call per node.
 */
internal object SubscribeIxsafenStatusMapper : Function<IXAPI5Node, ObservableSource<*>> {
    override fun apply(node: IXAPI5Node): ObservableSource<*> =
        node.subscribeIxsafenStatus()
}
