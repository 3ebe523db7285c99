package com.welrora.orca.internal

/**
 * Creates a [ComponentImpl] for this network service.
 */
internal fun NetworkService.createComponent(): ComponentImpl {
    // The with block returns its receiver, so the new ComponentImpl is returned unchanged.
    return with(
        ComponentImpl(
            this,
            GrpcErrorInterceptorProvider
        )
    ){
        this
    }
}
