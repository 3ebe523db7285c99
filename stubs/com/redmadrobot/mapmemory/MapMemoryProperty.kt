// Stand-in for MapMemory's MapMemoryProperty (com.redmadrobot:mapmemory is not served): the
// delegate that reads and writes a property's value in a MapMemory under the property's key.
// a and b are the names the library's internal files in the tree override.
package com.redmadrobot.mapmemory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.redmadrobot.mapmemory.internal.keyOf

abstract class MapMemoryProperty<V> : ReadWriteProperty<Any?, V> {

    /** Returns the value stored under [key]. */
    abstract fun a(key: String): V

    /** Stores [value] under [key]. */
    abstract fun b(key: String, value: V)

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = a(keyOf(thisRef, property))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        b(keyOf(thisRef, property), value)
    }
}
