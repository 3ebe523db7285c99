/*
 * Turns the xorderstatus of the first response entry into an OrderResponse through
 * OrderResponse.create, with no error-code check.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Maps response to order response
internal object XAPI5ClientDeleteOrderMapper : Function<ProtoResponse, OrderResponse> {
	private fun toDeleteOrderResponse(response: ProtoResponse): OrderResponse {
		// An empty responseList makes first() throw NoSuchElementException.
		return response.value.responseList.first().xorderstatus
				.let { OrderResponse.create(it) }
	}

	override fun apply(response: ProtoResponse) = toDeleteOrderResponse(response)

}
