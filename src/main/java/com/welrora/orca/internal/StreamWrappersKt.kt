/*
 * Wraps this service with analytics backed by a new in-memory buffer on each call.
 */
package com.welrora.orca.internal

internal fun NetworkService.withBufferedAnalytics(): NetworkService {
    return AnalyticsNetworkService(
        networkService = this,
        networkAnalytics = InMemoryBufferState()
    )
}
