/*
 * Holds either a success value or the Throwable that caused failure. Failure is a Try<Nothing>, so
 * through covariance it fits any Try<V>.
 */
package com.welrora.core.internal

import androidx.annotation.RestrictTo

// Either a value or the exception that prevented it
@RestrictTo
sealed class Try<out V> {

    internal abstract val isSuccess: Boolean

    companion object {
        fun success(value: Any?): Try<Any?> = Success(value)
        fun failure(e: Throwable): Try<Any?> = Failure(e)
    }

    /**
     * value is typed Any?, not V, so callers must cast it.
     */
    internal data class Success<V>(val value: Any?) : Try<V>() {
        override val isSuccess: Boolean
            get() = true
    }

    internal data class Failure(val exception: Throwable) : Try<Nothing>() {
        override val isSuccess: Boolean
            get() = false
    }
}
