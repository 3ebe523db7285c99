/*
 * Builds a ClosedPositionSummary from the xclosedpositionsummary payload of the first response
 * entry.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPositionSummary
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// closed position summary mapper
internal object XAPI5ClientClosedPositionSummaryMapper : Function<ProtoResponse, ClosedPositionSummary> {
	private fun toClosedPositionSummary(response: ProtoResponse): ClosedPositionSummary {
		// The payload is read without checking its presence, and first() throws when responseList
		// is empty.
		return response.value.responseList.first().xclosedpositionsummary
				.let { ClosedPositionSummary.fromProto(it) }
	}

	override fun apply(response: ProtoResponse) = toClosedPositionSummary(response)
}
