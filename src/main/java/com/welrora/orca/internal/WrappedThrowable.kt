/*
 * Wraps a throwable as retryable, copying its message and its cause.
 */
package com.welrora.orca.internal

internal class WrappedThrowable(original: Throwable) :
    RetryableThrowable(message = original.message, cause = original.cause)
