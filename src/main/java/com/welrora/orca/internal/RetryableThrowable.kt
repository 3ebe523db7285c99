/*
 * Base Throwable for errors that can be retried; message and cause go straight to Throwable.
 */
package com.welrora.orca.internal

abstract class RetryableThrowable(message: String? = null, cause: Throwable? = null) :
    Throwable(message, cause)
