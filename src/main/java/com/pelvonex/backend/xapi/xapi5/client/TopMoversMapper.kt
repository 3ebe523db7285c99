/*
 * Converts the top-mover elements extracted from a ProtoResponse into TopMoversXapi values, one
 * per element via TopMoversXapi.fromProto, keeping their order.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object TopMoversMapper : Function<ProtoResponse, List<TopMoversXapi>> {

    override fun apply(response: ProtoResponse): List<TopMoversXapi> =
        response.extractTopMovers().map { TopMoversXapi.fromProto(it) }
}
