/*
 * Bounded map that drops its least recently accessed entry once its size exceeds cacheSize.
 */
package com.pelvonex.backend.xapi.xapi5

class LRUCache<K, V>(
    private val cacheSize: Int,
) : LinkedHashMap<K, V>(cacheSize, 0.75F, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > cacheSize
    }
}
