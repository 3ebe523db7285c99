/*
 * Extracts a profit value from the first response entry and turns it into a BigDecimal.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal

// Extract Profit
internal object XAPI5ClientCalculateProfitMapper : Function<ProtoResponse, BigDecimal> {
	private fun extractProfit(response: ProtoResponse): BigDecimal {
		val xresponse = response.value.responseList.first()
		// Without an xprofit payload the mapping throws InvalidResponseException rather than
		// returning a default.
		if (!xresponse.hasXprofit()) {
			throw XError.InvalidResponseException("Response $xresponse is not valid")
		}
		// The raw value is decoded by fromCompressedToBigDecimal.
		return xresponse
				.xprofit
				.value
				.fromCompressedToBigDecimal()
	}

	override fun apply(response: ProtoResponse) = extractProfit(response)
}
