package com.pelvonex.backend.xapi.xapi5.node

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class StartReconnectMapper(private val node: XAPI5Node) : Function<Boolean, CompletableSource> {

    /**
     * The Boolean is ignored, so every emission calls tryReconnect again, whatever its value.
     */
    override fun apply(t: Boolean) = node.tryReconnect()
}
