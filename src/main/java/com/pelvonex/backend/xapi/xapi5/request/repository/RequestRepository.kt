/*
 * Holds pending response callbacks in a concurrent map keyed by request id. A callback goes in
 * when its request is sent and comes out when the response naming that id arrives. Each id holds
 * at most one callback, and a duplicate registration throws.
 */
package com.pelvonex.backend.xapi.xapi5.request.repository

import com.pelvonex.backend.xapi.xapi5.request.ProtoRequest
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import java.util.concurrent.ConcurrentHashMap

internal class RequestRepository : IRequestRepository {
    private val repo = ConcurrentHashMap<String, (ProtoResponse) -> Unit>()

    override fun registerResponseCallback(request: ProtoRequest, callback: (ProtoResponse) -> Unit) {
        if (repo.containsKey(request.id)) throw RequestIdAlreadyUsedException(request.id)
        repo[request.id] = callback
    }

    override fun removeResponseCallback(response: ProtoResponse): ((ProtoResponse) -> Unit)? {
        // The callback is returned rather than run, so the caller invokes it; an unknown id yields
        // null.
        return repo.remove(response.requestId)
    }

    override fun removeAll(): List<(ProtoResponse) -> Unit> {
        // The copy is taken before clearing, so the returned callbacks stay available to the
        // caller after the map is emptied.
        val vals = repo.values.toList()
        repo.clear()
        return vals
    }

    override fun getSize(): Int = repo.size
}
