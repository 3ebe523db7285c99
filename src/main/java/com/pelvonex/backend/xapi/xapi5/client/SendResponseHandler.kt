/*
 * Adapts a response callback to a SingleEmitter, so a ProtoResponse delivered through invoke or
 * onResponse succeeds the pending Single.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.request.ProtoRequest
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.core.SingleEmitter

internal class SendResponseHandler(
    private val client: XAPI5Client,
    private val request: ProtoRequest,
    private val emitter: SingleEmitter<ProtoResponse>
) : (ProtoResponse) -> Unit {
    fun onResponse(response: ProtoResponse) {
        // Timing is logged first, before onSuccess hands the response downstream.
        client.logResponseTime(response, request)
        emitter.onSuccess(response)
    }

    override fun invoke(response: ProtoResponse) = onResponse(response)
}
