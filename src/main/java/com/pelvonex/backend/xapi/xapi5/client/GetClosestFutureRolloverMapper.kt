/*
 * Wraps the first rollover found in a protocol response in an Optional, for use as an RxJava map
 * function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Rollover
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.functions.Function

internal object GetClosestFutureRolloverMapper : Function<ProtoResponse, Optional<Rollover>> {

    override fun apply(value: ProtoResponse): Optional<Rollover> {
        return toClosestFutureRollover(value)
    }

    fun toClosestFutureRollover(response: ProtoResponse): Optional<Rollover> {
        // No sorting or date check happens here, so the result is whichever rollover
        // extractRollovers lists first. An empty extraction gives Optional.empty rather than an
        // error.
        return response
            .extractRollovers()
            .firstOrNull()
            ?.let { Rollover.fromProto(it) }
            ?.let { Optional.of(it) }
            ?: Optional.empty()
    }
}
