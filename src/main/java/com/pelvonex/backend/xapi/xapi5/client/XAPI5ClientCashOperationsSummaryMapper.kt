/*
 * Converts the first response entry's xcashoperationssummary payload into a CashOperationsSummary
 * using its fromProto factory.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.CashOperationsSummary
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// cash operations summary mapper
internal object XAPI5ClientCashOperationsSummaryMapper : Function<ProtoResponse, CashOperationsSummary> {
	private fun toCashOperationsSummary(response: ProtoResponse): CashOperationsSummary {
		// The payload is read without a presence check; an empty responseList makes first() throw
		// NoSuchElementException.
		return response.value.responseList.first().xcashoperationssummary
				.let { CashOperationsSummary.fromProto(it) }
	}

	override fun apply(response: ProtoResponse) = toCashOperationsSummary(response)
}
