/*
 * Turns the order status of the first response entry into an OrderResponse, signalling a specific
 * error code as an exception.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Maps response to order response, throws exception when ETFs consent is required
internal object XAPI5ClientAddOrderMapper : Function<ProtoResponse, OrderResponse> {
	private fun toAddOrderResponse(response: ProtoResponse): OrderResponse {
		val xresponse = response.value.responseList.first().xorderstatus
				.let { OrderResponse.create(it) }
		// Error code -1111 aborts the mapping with EtfsConsentRequiredException instead of
		// returning the response; other codes pass through.
		if (xresponse.errorCode == -1111) {
			throw XError.EtfsConsentRequiredException()
		}
		return xresponse
	}

	override fun apply(response: ProtoResponse) = toAddOrderResponse(response)
}
