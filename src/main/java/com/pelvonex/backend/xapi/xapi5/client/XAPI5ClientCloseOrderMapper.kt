/*
 * Turns the order status of the first response entry into an OrderResponse, with no error-code
 * check.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Maps response to order response
internal object XAPI5ClientCloseOrderMapper : Function<ProtoResponse, OrderResponse> {
	private fun toCloseOrderResponse(response: ProtoResponse): OrderResponse {
		// first() throws NoSuchElementException if responseList is empty.
		return response.value.responseList.first().xorderstatus
				.let { OrderResponse.create(it) }
	}

	override fun apply(response: ProtoResponse) = toCloseOrderResponse(response)
}
