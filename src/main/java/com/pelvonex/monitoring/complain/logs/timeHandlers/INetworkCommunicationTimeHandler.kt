/*
 * Contract for timing requests by id: report each send and its response, and reset to drop pending
 * state.
 */
package com.pelvonex.monitoring.complain.logs.timeHandlers

interface INetworkCommunicationTimeHandler {
    fun reset()
    fun onSendRequest(id: String, type: String = PING)
    fun onGetResponse(
        id: String,
        type: String = PING,
        status: String = OK,
        currentTime: Long = System.currentTimeMillis()
    )
}
