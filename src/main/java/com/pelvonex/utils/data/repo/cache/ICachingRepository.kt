/*
 * Contract for repositories whose cached data a caller can drop through clearCache.
 */
package com.pelvonex.utils.data.repo.cache

interface ICachingRepository {

    fun clearCache()
}
