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
