/*
 * Converts the hour sets extracted from a ProtoResponse into HourSet values with
 * HourSet.fromProto, one per element and in extraction order.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.HourSet
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object TradeHoursMapper : Function<ProtoResponse, List<HourSet>> {

    override fun apply(response: ProtoResponse): List<HourSet> =
        response.extractHourSets().map { HourSet.fromProto(it) }
}
