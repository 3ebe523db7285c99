/*
 * Converts every item returned by extractClosePrices into a ClosePrice, collecting them in order
 * into a list.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Map prices list
internal object XAPI5ClientClosePricesMapper : Function<ProtoResponse, List<ClosePrice>> {
	private fun toClosePrices(response: ProtoResponse): List<ClosePrice> {
		return response
				.extractClosePrices()
				.fold(
						ArrayList<ClosePrice>(10),
						{
							list, closePrices ->
							closePrices.let {
								val result = ClosePrice.fromProto(it)
								list.add(result)
								list
							}
						}
				)
	}

	override fun apply(response: ProtoResponse) = toClosePrices(response)
}
