/*
 * Maps the xcashoperations payload of the first response entry to CashOperations via
 * CashOperations.fromProto.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.CashOperations
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// cash operations mapper
internal object XAPI5ClientCashOperationsMapper : Function<ProtoResponse, CashOperations> {
	private fun toCashOperations(response: ProtoResponse): CashOperations {
		// The payload is read with no presence check, and first() throws NoSuchElementException
		// when responseList is empty.
		return response.value.responseList.first().xcashoperations
				.let { CashOperations.fromProto(it) }
	}

	override fun apply(response: ProtoResponse) = toCashOperations(response)
}
