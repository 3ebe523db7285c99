/*
 * Extracts the first response entry's xswap value and converts it from its compressed form to a
 * BigDecimal.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal

internal object SwapMapper : Function<ProtoResponse, BigDecimal> {

    /**
     * Without an xswap field, or if the chain yields null, InvalidResponseException is raised
     * quoting that entry; an empty response list fails earlier in first().
     */
    override fun apply(response: ProtoResponse): BigDecimal =
        response.value.responseList.first()
            .takeIf { it.hasXswap() }
            ?.xswap
            ?.value
            ?.fromCompressedToBigDecimal()
            ?: throw XError.InvalidResponseException("Response ${response.value.responseList.first()} is not valid")
}
