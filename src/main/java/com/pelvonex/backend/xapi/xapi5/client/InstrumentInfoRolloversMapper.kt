/*
 * Converts each rollover extracted from a protocol response into a Rollover, keeping extraction
 * order, so it can serve as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Rollover
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object InstrumentInfoRolloversMapper : Function<ProtoResponse, List<Rollover>> {

    override fun apply(response: ProtoResponse): List<Rollover> {
        return toInstrumentInfoRolloverList(response)
    }

    fun toInstrumentInfoRolloverList(response: ProtoResponse): List<Rollover> {
        // Unlike the closest-rollover mapper, this keeps every rollover, and an empty extraction
        // yields an empty list.
        return response
            .extractRollovers()
            .map { Rollover.fromProto(it) }
    }
}
