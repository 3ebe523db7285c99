package com.pelvonex.backend.xapi.persistence.store.cache

// single immutable snapshot of the cache: key -> wrapped entity
internal data class CacheState<K, V>(val entities: Map<K, CacheWrapper<K, V>> = emptyMap())
