/*
 * Reads the xcalculatedvolume field of the first response entry and wraps it through
 * CalculatedVolume.fromProto.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.CalculatedVolume
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object VolumeMapper : Function<ProtoResponse, CalculatedVolume> {

    /**
     * An entry lacking that field ends the chain at null, so InvalidResponseException is thrown
     * naming the entry; an empty list fails in first().
     */
    override fun apply(response: ProtoResponse): CalculatedVolume =
        response.value.responseList.first()
            .takeIf { it.hasXcalculatedvolume() }
            ?.xcalculatedvolume
            ?.let { CalculatedVolume.fromProto(it) }
            ?: throw XError.InvalidResponseException("Response ${response.value.responseList.first()} is not valid")
}
