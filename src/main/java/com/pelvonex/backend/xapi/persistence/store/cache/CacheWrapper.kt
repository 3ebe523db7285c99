/*
 * Holds one cached entity together with its key and the time it was written.
 */
package com.pelvonex.backend.xapi.persistence.store.cache

internal data class CacheWrapper<K, V>(val key: K, val entity: V, val cacheWriteTimestamp: Long)
