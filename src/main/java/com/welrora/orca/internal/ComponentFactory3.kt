package com.welrora.orca.internal

/**
 * Creates an [AnalyticsNetworkService] for this network service.
 */
internal fun NetworkService.createComponent(): AnalyticsNetworkService {
    // The with block returns its receiver, so the new AnalyticsNetworkService is returned unchanged.
    return with(
        AnalyticsNetworkService(
            this,
            GrpcErrorInterceptorProvider
        )
    ){
        this
    }
}
