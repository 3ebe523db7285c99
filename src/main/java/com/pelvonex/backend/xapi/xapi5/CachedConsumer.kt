/*
 * Records each successful reply in the shared lruCache under its RequestKey, where CachedSource
 * looks it up.
 */
package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.functions.Consumer

internal class CachedConsumer<T : Any>(
    private val requestKey: RequestKey,
) : Consumer<T> {
    override fun accept(t: T) {
        // Overwrites any earlier value for the same key, so the cache always holds the latest
        // success.
        lruCache[requestKey] = t
    }
}
