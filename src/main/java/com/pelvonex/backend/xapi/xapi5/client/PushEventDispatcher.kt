package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class PushEventDispatcher(private val response: ProtoResponse, private val client: XAPI5Client) : Function<Optional<XAccount>, CompletableSource> {
    override fun apply(t: Optional<XAccount>): CompletableSource = when {
        // fromAction defers dispatching until subscription. With no account, the stream completes
        // without pushing anything.
        t.isPresent -> Completable.fromAction { dispatchPushEvents(response, t, client) }
        else -> Completable.complete()
    }

    /**
     * getValue is reached only after isPresent, so the account exists here. Objects for its
     * accountId go to pushRelay in extraction order.
     */
    private fun dispatchPushEvents(
        response: ProtoResponse,
        account: Optional<XAccount>,
        client: XAPI5Client
    ) = response.extractAccountObjects(account.getValue().accountId)
        .forEach(client.pushRelay::accept)
}
