package com.ixsafen.android.sdk.capture.errors

/**
 * A failure reported by a capture flow.
 */
open class IxsafenException(message: String?, cause: Throwable? = null) : Exception(message, cause)
