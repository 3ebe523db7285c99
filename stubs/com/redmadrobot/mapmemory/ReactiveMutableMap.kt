// Stand-in for MapMemory's ReactiveMutableMap (com.redmadrobot:mapmemory is not served): a
// mutable map whose entries can be watched as flows, and the MapMemory delegate that keeps one.
// Only the members the app calls.
package com.redmadrobot.mapmemory

import com.redmadrobot.mapmemory.internal.reusableGetOrPutProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ReactiveMutableMap<K, V> private constructor(
    private val map: MutableMap<K, V>,
) : MutableMap<K, V> by map {

    constructor() : this(LinkedHashMap())

    /** A copy of the entries after each change. */
    internal val snapshots = MutableStateFlow<Map<K, V>>(emptyMap())

    override fun put(key: K, value: V): V? = change { map.put(key, value) }

    override fun putAll(from: Map<out K, V>) = change { map.putAll(from) }

    override fun remove(key: K): V? = change { map.remove(key) }

    override fun clear() = change { map.clear() }

    private inline fun <R> change(action: () -> R): R = synchronized(this) {
        action().also { snapshots.value = map.toMap() }
    }
}

/** A map kept in this memory; [MapMemory.clear] empties it in place, so its watchers stay on it. */
fun <K, V> MapMemory.reactiveMutableMap(): MapMemoryProperty<ReactiveMutableMap<K, V>> =
    reusableGetOrPutProperty(this, { ReactiveMutableMap() }, { it.clear() })

/** The value under [key] now and after each change of it; null while there is none. */
fun <K, V> ReactiveMutableMap<K, V>.getFlow(key: K): Flow<V?> =
    snapshots.map { it[key] }.distinctUntilChanged()

/** The value under [key] now and after each change of it, while there is one. */
@Suppress("UNCHECKED_CAST")
fun <K, V> ReactiveMutableMap<K, V>.getValueFlow(key: K): Flow<V> =
    snapshots.filter { it.containsKey(key) }.map { it[key] as V }.distinctUntilChanged()
