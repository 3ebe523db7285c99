/*
 * Builds an InstrumentInfo from the xinstrumentinfo field of the first response entry, for use as
 * an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.InstrumentInfo
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object InstrumentInfoMapper : Function<ProtoResponse, InstrumentInfo> {

    override fun apply(response: ProtoResponse): InstrumentInfo {
        return toInstrumentInfo(response)
    }

    /**
     * An empty response list makes first() throw NoSuchElementException, and later entries are
     * ignored.
     */
    fun toInstrumentInfo(response: ProtoResponse) =
        InstrumentInfo.fromProto(response.value.responseList.first().xinstrumentinfo)
}
