/*
 * Maps the first response entry's xclosedpositions payload to ClosedPositions through
 * ClosedPositions.fromProto.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPositions
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// closed positions mapper
internal object XAPI5ClientClosedPositionsMapper : Function<ProtoResponse, ClosedPositions> {
	private fun toClosedPositions(response: ProtoResponse): ClosedPositions {
		// Only the first entry is read; an empty responseList makes first() throw.
		return response.value.responseList.first().xclosedpositions
				.let { ClosedPositions.fromProto(it) }
	}

	override fun apply(response: ProtoResponse) = toClosedPositions(response)
}
