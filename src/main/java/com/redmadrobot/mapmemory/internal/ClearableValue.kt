package com.redmadrobot.mapmemory.internal

/**
 * Published so the inline property factories can construct it when inlined into callers.
 */
@PublishedApi
internal data class ClearableValue<V: Any>(val value: V, val clear: (V) -> Any?) {
    // Runs the clear callback on the value and returns the value.
    fun c(): V { clear(value); return value }
}
