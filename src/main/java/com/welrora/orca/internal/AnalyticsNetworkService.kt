/*
 * Wraps a NetworkService so each sendRequest and uploadRequest call reports a start event to
 * NetworkAnalytics before delegating, then a success or failure event based on the returned
 * Result. All other NetworkService members pass straight to the wrapped service through Kotlin
 * class delegation.
 */
package com.welrora.orca.internal

internal class AnalyticsNetworkService(
    private val networkService: NetworkService,
    private val networkAnalytics: NetworkAnalytics
) : NetworkService by networkService {

    /**
     * Only multipart requests have a size. The content sizes of all body entries are summed and
     * integer-divided by 1024, so 1500 bytes reports 1. Any other request reports null.
     */
    private fun payloadSizeKb(request: Request2) = (request as? Request2.MultipartRequest)
        ?.body?.sumOf { it.value.content.size }?.div(1024)

    private fun reportSuccess(
        request: Request2,
        response: NetworkResponse
    ) {
        // A Result that succeeded can still hold an unsuccessful HTTP response. That case is
        // reported as a failure, with its status code and tracking id.
        if (response.isSuccess) {
            networkAnalytics.reportNetworkSuccess(
                requestAlias = request.alias,
                payloadSizeKb = payloadSizeKb(request),
                httpResponseCode = response.statusCode,
                trackingId = response.trackingId
            )
        } else {
            networkAnalytics.reportNetworkFailure(
                requestAlias = request.alias,
                payloadSizeKb = payloadSizeKb(request),
                httpResponseCode = response.statusCode,
                trackingId = response.trackingId
            )
        }
    }

    private fun reportFailure(
        request: Request2,
        throwable: Throwable
    ) {
        // A thrown error has no status code or tracking id, so only the throwable's message is
        // sent.
        networkAnalytics.reportNetworkFailure(
            requestAlias = request.alias,
            payloadSizeKb = payloadSizeKb(request),
            error = throwable.message
        )
    }

    override suspend fun sendRequest(request: Request2.DefaultRequest): Result<NetworkResponse> {
        networkAnalytics.reportNetworkStart(request.alias)
        return networkService.sendRequest(request)
            .onSuccess { reportSuccess(request, it) }
            .onFailure { reportFailure(request, it) }
    }

    override suspend fun uploadRequest(request: Request2.MultipartRequest): Result<NetworkResponse> {
        networkAnalytics.reportNetworkStart(request.alias)
        return networkService.uploadRequest(request)
            .onSuccess { reportSuccess(request, it) }
            .onFailure { reportFailure(request, it) }
    }
}
