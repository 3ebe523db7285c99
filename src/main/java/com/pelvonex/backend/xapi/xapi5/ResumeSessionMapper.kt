package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a node only to the completion of closing its session.
 */
internal object ResumeSessionMapper : Function<IXAPI5Node, CompletableSource> {
    override fun apply(node: IXAPI5Node): CompletableSource =
        node.closeSession()
}
