/*
 * Builds an OrderResponse from the xorderstatus of the first entry in the response list, ignoring
 * any later entries; an empty list makes first() throw NoSuchElementException.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object OrderResponseMapper : Function<ProtoResponse, OrderResponse> {
    override fun apply(response: ProtoResponse): OrderResponse =
        OrderResponse.create(response.value.responseList.first().xorderstatus)
}
