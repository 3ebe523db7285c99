/*
 * Builds a Tick list from a ProtoResponse, calling Tick.fromProto on every element extractTicks
 * returns, in the same order.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object TicksMapper : Function<ProtoResponse, List<Tick>> {

    override fun apply(response: ProtoResponse): List<Tick> =
        response.extractTicks().map { Tick.fromProto(it) }
}
