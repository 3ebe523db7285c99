/*
 * Builds a PagingConfig whose initial load is one page and whose prefetch starts half a page from
 * the end.
 */
package com.pelvonex.architecture.ui.utils.paging

import androidx.paging.PagingConfig

object PagingConfigCreator {

    fun createConfig(pageSize: Int): PagingConfig {
        // Integer division, so a page size of 15 gives a prefetch distance of 7.
        val prefetchDistance = pageSize / 2
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            initialLoadSize = pageSize,
        )
    }
}
