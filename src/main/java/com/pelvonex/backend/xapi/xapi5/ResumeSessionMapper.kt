package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a node only to the completion of its health check, which reconnects a lost connection.
 */
internal object ResumeSessionMapper : Function<IXAPI5Node, CompletableSource> {
    override fun apply(node: IXAPI5Node): CompletableSource =
        node.checkHealth()
}
