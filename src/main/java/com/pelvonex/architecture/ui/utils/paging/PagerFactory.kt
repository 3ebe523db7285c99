/*
 * Builds a Pager for a given page size, using PagingConfigCreator for the config and the supplied
 * Rx source as the paging source.
 */
package com.pelvonex.architecture.ui.utils.paging

import javax.inject.Inject
import androidx.paging.Pager
import javax.inject.Singleton

@Singleton
class PagerFactory @Inject constructor() {

    fun <MODEL : Any> createPager(
        size: Int,
        source: PaginationBaseRxSource<MODEL>
    ): Pager<PaginationKey, MODEL> =
        Pager(
            config = PagingConfigCreator.createConfig(size),
            pagingSourceFactory = { source },
        )
}
