/*
 * Builds a property delegate backed by MapMemory. The first read creates the value, registers it
 * with clearFunction through putReusable, then stores it; writes store the value and pass it to
 * updateReusable. A key already filled before the first read is returned without registration.
 */
package com.redmadrobot.mapmemory.internal

import com.redmadrobot.mapmemory.MapMemory
import com.redmadrobot.mapmemory.MapMemoryProperty

@PublishedApi
internal inline fun <reified V : Any> reusableGetOrPutProperty(
    map: MapMemory,
    crossinline valueFactory: () -> V,
    noinline clearFunction: (V) -> Any?,
): MapMemoryProperty<V> = object : MapMemoryProperty<V>() {
    // Returns the stored value; on first access creates it and registers its clear callback.
    override fun a(key: String): V =
            (map[key] ?: valueFactory().also {
                map.putReusable(key, ClearableValue(it, clearFunction))
                map[key] = it
            }) as V

    override fun b(key: String, value: V) {
        map[key] = value
        map.updateReusable(key, value)
    }
}
