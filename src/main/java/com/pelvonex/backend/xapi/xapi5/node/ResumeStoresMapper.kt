package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.persistence.store.RefreshStoresState
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeStoresMapper(private val node: XAPI5Node) : Function<XLogin, CompletableSource> {

    /**
     * The login value is ignored; every login leads to refreshStores with the Resume state.
     */
    override fun apply(t: XLogin): CompletableSource =
            node.refreshStores(RefreshStoresState.Resume)
}
