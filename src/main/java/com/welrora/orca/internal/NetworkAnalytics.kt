package com.welrora.orca.internal

/**
 * Reports each network request: its start, then either its success or its failure.
 */
internal interface NetworkAnalytics {
    fun reportNetworkStart(requestAlias: String)

    fun reportNetworkSuccess(
        requestAlias: String,
        payloadSizeKb: Int?,
        httpResponseCode: Int,
        trackingId: String?,
    )

    fun reportNetworkFailure(
        requestAlias: String,
        payloadSizeKb: Int?,
        httpResponseCode: Int? = null,
        trackingId: String? = null,
        error: String? = null,
    )
}

/**
 * Keeps the reported network events in memory, in the order they were reported, until they are
 * [drain]ed.
 */
internal class InMemoryBufferState : NetworkAnalytics {

    /** One reported event: its kind ("start", "success" or "failure") and its attributes. */
    data class Event(val kind: String, val requestAlias: String, val attributes: Map<String, Any?> = emptyMap())

    private val buffer = mutableListOf<Event>()

    val events: List<Event> get() = synchronized(buffer) { buffer.toList() }

    /** Returns the buffered events and empties the buffer. */
    fun drain(): List<Event> = synchronized(buffer) { buffer.toList().also { buffer.clear() } }

    override fun reportNetworkStart(requestAlias: String) = add(Event("start", requestAlias))

    override fun reportNetworkSuccess(requestAlias: String, payloadSizeKb: Int?, httpResponseCode: Int, trackingId: String?) =
        add(
            Event(
                "success",
                requestAlias,
                mapOf("payloadSizeKb" to payloadSizeKb, "httpResponseCode" to httpResponseCode, "trackingId" to trackingId),
            )
        )

    override fun reportNetworkFailure(
        requestAlias: String,
        payloadSizeKb: Int?,
        httpResponseCode: Int?,
        trackingId: String?,
        error: String?,
    ) = add(
        Event(
            "failure",
            requestAlias,
            mapOf(
                "payloadSizeKb" to payloadSizeKb,
                "httpResponseCode" to httpResponseCode,
                "trackingId" to trackingId,
                "error" to error,
            ),
        )
    )

    private fun add(event: Event) {
        synchronized(buffer) { buffer += event }
    }
}
