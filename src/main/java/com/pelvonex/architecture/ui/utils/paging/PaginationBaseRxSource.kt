/*
 * An Rx paging source that loads forward-only pages keyed by an integer offset, leaving the actual
 * fetch to subclasses through fetchPage. loadSingle first switches onto the facade's scheduler,
 * then fetches and wraps the result as a page with a next key. Failures are logged and returned as
 * LoadResult.Error instead of failing the Single.
 */
package com.pelvonex.architecture.ui.utils.paging

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single

abstract class PaginationBaseRxSource<MODEL : Any>(
    private val isOffsetIncrementalBySize: Boolean,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
) : RxPagingSource<PaginationKey, MODEL>() {

    private val initialKey = PaginationKey(0)

    abstract fun fetchPage(offset: Int): Single<List<MODEL>>

    override fun loadSingle(
        params: LoadParams<PaginationKey>
    ): Single<LoadResult<PaginationKey, MODEL>> {
        // A null key means the first load or a refresh, so loading starts at offset 0.
        val offset = params.key?.id ?: initialKey.id
        return emitUnitOn(schedulersFacade).flatMap {
            fetchPage(offset)
                .map<LoadResult<PaginationKey, MODEL>> { page ->
                    val nextKey = if (page.isNotEmpty()) {
                        // At offset 40, a page of 20 items gives a next key of 60 when offsets
                        // grow by size, otherwise 41, where the key counts pages.
                        PaginationKey(offset + if (isOffsetIncrementalBySize) page.size else 1)
                    } else {
                        // An empty page ends appending.
                        null
                    }

                    LoadResult.Page(
                        data = page,
                        prevKey = null,
                        nextKey = nextKey
                    )
                }
                .onErrorReturn {
                    logger.logWarningException(it)
                    LoadResult.Error(it)
                }
        }
    }

    /**
     * A refresh always restarts from offset 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<PaginationKey, MODEL>): PaginationKey = initialKey
}
