/*
 * Converts the first response entry's xcommission payload into a Commission, rejecting responses
 * that lack it.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Commission
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Map commission
internal object XAPI5ClientCommissionMapper : Function<ProtoResponse, Commission> {
	private fun toCommission(response: ProtoResponse): Commission {
		val xresponse = response.value.responseList.first()
		// A missing xcommission payload throws InvalidResponseException carrying the entry's text,
		// so subscribers get an error instead of a default.
		if (!xresponse.hasXcommission()) {
			throw XError.InvalidResponseException("Response $xresponse is not valid")
		}
		return xresponse.xcommission.let { Commission.fromProto(it) }
	}

	override fun apply(response: ProtoResponse) = toCommission(response)
}
