package com.pelvonex.architecture.ui.utils.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.paging.compose.LazyPagingItems

/**
 * Returns true if pagination list is empty and not loading
 */
fun CombinedLoadStates.isListEmpty(adapter: PagingDataAdapter<*, *>) =
    source.refresh is LoadState.NotLoading &&
            append.endOfPaginationReached &&
            adapter.itemCount == 0

/**
 * Both checks read the same refresh state, so isLoading and hasLoadError are never both true.
 */
fun LazyPagingItems<*>.isLoading() = this.loadState.refresh is LoadState.Loading

fun LazyPagingItems<*>.hasLoadError() = this.loadState.refresh is LoadState.Error
