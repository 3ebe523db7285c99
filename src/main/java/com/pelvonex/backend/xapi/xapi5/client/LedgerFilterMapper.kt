/*
 * Builds a LedgerFilter from the ledger filter response in the first response entry, for use as an
 * RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object LedgerFilterMapper : Function<ProtoResponse, LedgerFilter> {

    override fun apply(response: ProtoResponse): LedgerFilter {
        return toLedgerFilter(response)
    }

    /**
     * first() throws NoSuchElementException on an empty response list, and only the first entry is
     * read.
     */
    fun toLedgerFilter(response: ProtoResponse): LedgerFilter =
        LedgerFilter.fromProto(response.value.responseList.first().xledgerfilterresponse)
}
