package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Factory for `ProgressTicker` instances bound to a given `CoroutineScope`.
 */
class CoroutineScopeFactory() {
    /**
     * Creates a ProgressTicker bound to the given coroutine scope.
     *
     * @param coroutineScope The CoroutineScope the ticker runs in
     * @return A new ProgressTicker bound to the provided coroutine scope
     */
    fun createScopedStore(coroutineScope: CoroutineScope): UploadDataManager {
        // Every call builds a new ticker in the given scope. Nothing is cached or shared between
        // calls.
        return ProgressTicker(0L, coroutineScope)
    }
}
