/*
 * Ignores the given Throwable and returns null, and its type fits recover's callback.
 */
package com.welrora.core.internal

private object NullOnFailure : (Throwable) -> Any? {
    override fun invoke(it: Throwable) = null
}
