/*
 * Keeps the callback waiting on each request until its matching response arrives or every pending
 * callback is taken out at once.
 */
package com.pelvonex.backend.xapi.xapi5.request.repository

import com.pelvonex.backend.xapi.xapi5.request.ProtoRequest
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse

internal interface IRequestRepository {
    fun registerResponseCallback(request: ProtoRequest, callback: (ProtoResponse) -> Unit)

    fun removeResponseCallback(response: ProtoResponse): ((ProtoResponse) -> Unit)?

    fun removeAll(): List<(ProtoResponse) -> Unit>

    fun getSize(): Int
}
