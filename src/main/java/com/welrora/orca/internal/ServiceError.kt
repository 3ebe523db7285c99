package com.welrora.orca.internal

/**
 * A failure the servers reported, under their error [code].
 */
internal open class ServiceError(val code: String, message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause)
