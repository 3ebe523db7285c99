package com.welrora.orca.internal

internal sealed class SelectionError(message: String? = null, cause: Throwable? = null) :
    RetryableThrowable(message, cause) {
    /**
     * This wraps the original retryable error and passes no message or cause to the base class.
     */
    data class SelectionUnsupported(val error: RetryableThrowable) : SelectionError()

    /** The picked nationality is not one the flow accepts. */
    data object NationalityNotSupported : SelectionError("nationality_not_supported")
}
