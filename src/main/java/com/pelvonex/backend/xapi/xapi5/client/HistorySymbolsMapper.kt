/*
 * Builds a HistorySymbols from the closed position filter response in the first entry of a
 * protocol response, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object HistorySymbolsMapper : Function<ProtoResponse, HistorySymbols> {

    override fun apply(response: ProtoResponse): HistorySymbols {
        return toHistorySymbols(response)
    }

    /**
     * first() throws NoSuchElementException when the response list is empty, and any later entries
     * are ignored.
     */
    fun toHistorySymbols(response: ProtoResponse) =
        HistorySymbols.fromProto(response.value.responseList.first().closedpositionfilterresponse)
}
