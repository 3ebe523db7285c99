/*
 * Defines the failures passed to location callbacks as a sealed set of IllegalStateException
 * types. There are two fixed singletons with set messages, a wrapper for any cause, and an error
 * whose message names a request already running.
 */
package com.welrora.core.location

sealed class LocationProviderError : IllegalStateException {
    constructor(description: String) : super(description)

    constructor(cause: Throwable?) : super(cause)

    object LocationServicesNotEnabled : LocationProviderError("Location services are not enabled.")

    object LocationPermissionsNotGranted : LocationProviderError("Location permissions are not granted.")

    data class Unknown(
        override val cause: Throwable?,
    ) : LocationProviderError(cause)

    class AnotherRequestInProgress(
        requestName: String,
    ) : LocationProviderError("$requestName is in progress.")
}
