/*
 * Fixed-capacity map kept in access order, so reads move entries to the tail. After each insert,
 * removeEldestEntry drops the least recently used entry once size exceeds cacheSize; with
 * cacheSize 5, the sixth distinct key evicts one entry.
 */
package com.pelvonex.utils.data.repo.cache

import java.util.LinkedHashMap

class LRUCache<K, V>(private val cacheSize: Int) : LinkedHashMap<K, V>(cacheSize, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean =
        size > cacheSize

    @Suppress("RedundantOverride")
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = super.entries

    override val size: Int
        get() = super.size

    override val values: MutableCollection<V>
        get() = super.values

    override val keys: MutableSet<K>
        get() = super.keys
}
