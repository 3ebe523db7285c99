/*
 * Builds a NominalValueXapi from the xnominalvalue field of the first response entry, for use as
 * an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object NominalValueMapper : Function<ProtoResponse, NominalValueXapi> {

    override fun apply(response: ProtoResponse): NominalValueXapi {
        return toNominalValue(response)
    }

    /**
     * An empty response list makes first() throw NoSuchElementException, and later entries are
     * ignored.
     */
    fun toNominalValue(response: ProtoResponse) =
        NominalValueXapi.fromProto(response.value.responseList.first().xnominalvalue)
}
