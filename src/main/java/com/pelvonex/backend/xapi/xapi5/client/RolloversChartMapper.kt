/*
 * Converts every rollover in a protocol response into a Rollover, keeping extraction order. Its
 * body matches the instrument info rollover mapper.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Rollover
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object RolloversChartMapper : Function<ProtoResponse, List<Rollover>> {

    override fun apply(response: ProtoResponse): List<Rollover> {
        return toRolloverList(response)
    }

    fun toRolloverList(response: ProtoResponse): List<Rollover> {
        // An empty extraction yields an empty list, not an error.
        return response.extractRollovers().map { Rollover.fromProto(it) }
    }
}
