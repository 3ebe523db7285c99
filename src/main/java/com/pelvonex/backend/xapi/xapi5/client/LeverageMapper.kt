/*
 * Builds a Leverage from the xleverage field of the first response entry, for use as an RxJava map
 * function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Leverage
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object LeverageMapper : Function<ProtoResponse, Leverage> {

    override fun apply(response: ProtoResponse): Leverage {
        return toLeverage(response)
    }

    /**
     * An empty response list makes first() throw NoSuchElementException.
     */
    fun toLeverage(response: ProtoResponse) =
        Leverage.fromProto(response.value.responseList.first().xleverage)
}
