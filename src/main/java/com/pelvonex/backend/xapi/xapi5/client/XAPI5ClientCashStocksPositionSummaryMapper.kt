/*
 * Builds a StocksSummary from the xcashstocksummary payload of the first response entry.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.StocksSummary
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Map stock summary
internal object XAPI5ClientCashStocksPositionSummaryMapper : Function<ProtoResponse, StocksSummary> {
	private fun toStocksSummary(response: ProtoResponse): StocksSummary {
		// Only the first entry is used; first() throws on an empty responseList.
		return response.value.responseList.first().xcashstocksummary
				.let { StocksSummary.fromProto(it) }
	}

	override fun apply(response: ProtoResponse) = toStocksSummary(response)
}
