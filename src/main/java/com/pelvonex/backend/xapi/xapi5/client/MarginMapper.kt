/*
 * Reads the margin from the first entry of a protocol response as a BigDecimal and rejects entries
 * that carry no margin, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal

internal object MarginMapper : Function<ProtoResponse, BigDecimal> {

    override fun apply(response: ProtoResponse): BigDecimal {
        return toMargin(response)
    }

    fun toMargin(response: ProtoResponse): BigDecimal {
        // The return inside with exits toMargin itself because with is inline. Reaching the throw
        // means the first entry has no xmargin set, and the message includes that entry's text
        // form. An empty list fails earlier in first().
        return with(response.value.responseList.first()) {
            if (hasXmargin()) {
                return xmargin.value.fromCompressedToBigDecimal()
            }
            throw XError.InvalidResponseException("Response $this is not valid")
        }
    }
}
