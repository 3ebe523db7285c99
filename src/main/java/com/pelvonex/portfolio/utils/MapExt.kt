package com.pelvonex.portfolio.utils

import java.util.Collections

/**
 * Drops the entries whose value is null.
 */
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (value != null) result[key] = value
    }
    return result
}

/**
 * A read-only view of a copy of this map.
 */
fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(this))
