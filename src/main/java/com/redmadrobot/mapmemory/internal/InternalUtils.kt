package com.redmadrobot.mapmemory.internal

import com.redmadrobot.mapmemory.MapMemory
import com.redmadrobot.mapmemory.MapMemoryProperty
import kotlin.reflect.KProperty

// Storage key of a delegated property: owner class name and property name, or the property name alone.
internal fun keyOf(thisRef: Any?, property: KProperty<*>): String =
        if (thisRef == null) property.name else "${thisRef.javaClass.name}#${property.name}"

/**
 * Reified V makes the cast a real check: a value of another type under the same key throws
 * ClassCastException.
 */
@PublishedApi
internal inline fun <reified V : Any> getOrPutProperty(
    map: MapMemory,
    crossinline valueFactory: () -> V,
): MapMemoryProperty<V> = object : MapMemoryProperty<V>() {
    // Returns the stored value, creating and storing it on first access.
    override fun a(key: String): V =
            (map[key] ?: valueFactory().also { map[key] = it }) as V

    override fun b(key: String, value: V) { map[key] = value }
}
