/*
 * The coroutine version of the Rx source: it runs fetchPage on the IO dispatcher and advances the
 * key by exactly one per non-empty page, so the offset acts as a page index. An empty page ends
 * paging, and exceptions are logged and turned into LoadResult.Error.
 */
package com.pelvonex.architecture.ui.utils.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

abstract class PaginationBaseSource<MODEL : Any>(
    private val dispatcherProvider: DispatcherProvider,
    private val logger: ILogger,
) : PagingSource<PaginationKey, MODEL>() {

    abstract suspend fun fetchPage(offset: Int): List<MODEL>

    private val initialKey = PaginationKey(0)

    override fun getRefreshKey(state: PagingState<PaginationKey, MODEL>): PaginationKey = initialKey

    override suspend fun load(
        params: LoadParams<PaginationKey>
    ): LoadResult<PaginationKey, MODEL> {
        return withContext(dispatcherProvider.io) {
            try {
                // A null key on the initial load maps to offset 0.
                val offset = params.key?.id ?: initialKey.id
                val repositories = fetchPage(offset = offset)
                val nextKey = if (repositories.isNotEmpty()) {
                    // A non-empty page at index 3 yields next key 4, whatever the page size.
                    PaginationKey(offset + 1)
                } else {
                    null
                }
                LoadResult.Page(
                    data = repositories,
                    prevKey = null,
                    nextKey = nextKey
                )
            } catch (exception: Exception) {
                // If the coroutine was cancelled, this rethrows CancellationException, so a
                // cancellation is neither logged nor returned as an Error.
                coroutineContext.ensureActive()
                logger.logWarningException(exception)
                LoadResult.Error(exception)
            }
        }
    }
}
