/*
 * Holds a RetryableThrowable; withValue takes one and returns a RetryableThrowable.
 */
package com.welrora.orca.internal

interface ItemHolder {
    val value: RetryableThrowable

    fun withValue(value: RetryableThrowable): RetryableThrowable
}
