package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a node to the completion of its startDetectingDisconnect call.
 */
internal object StartDetectingDisconnectMapper : Function<IXAPI5Node, CompletableSource> {
    override fun apply(node: IXAPI5Node): CompletableSource =
        node.startDetectingDisconnect()
}
