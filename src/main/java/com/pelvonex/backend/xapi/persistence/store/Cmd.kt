package com.pelvonex.backend.xapi.persistence.store

/**
 * A load command for RxStore: the given keys, or everything when keys is null or empty.
 */
internal data class Cmd<K>(val keys: Collection<K>? = null)
