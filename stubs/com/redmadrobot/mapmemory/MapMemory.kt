// Stand-in for MapMemory's MapMemory (com.redmadrobot:mapmemory is not served): a thread-safe
// map of values that delegated properties keep under "Owner#property" keys. Only the members the
// app and the library's internal files in the tree call.
package com.redmadrobot.mapmemory

import com.redmadrobot.mapmemory.internal.ClearableValue
import java.util.concurrent.ConcurrentHashMap

open class MapMemory private constructor(
    private val map: MutableMap<String, Any>,
) : MutableMap<String, Any> by map {

    constructor() : this(ConcurrentHashMap())

    /** Values that are emptied in place by [clear] instead of being dropped, by key. */
    private val reusableValues = ConcurrentHashMap<String, ClearableValue<*>>()

    @PublishedApi
    internal fun putReusable(key: String, value: ClearableValue<*>) {
        reusableValues[key] = value
    }

    @PublishedApi
    internal fun <V : Any> updateReusable(key: String, value: V) {
        @Suppress("UNCHECKED_CAST")
        reusableValues.computeIfPresent(key) { _, old -> (old as ClearableValue<V>).copy(value = value) }
    }

    /** Drops every value but the reusable ones, which are cleared and kept for their holders. */
    override fun clear() {
        map.keys.retainAll(reusableValues.keys)
        reusableValues.values.forEach { it.c() }
    }
}
