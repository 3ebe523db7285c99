package com.pelvonex.architecture.ui.utils.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.paging.compose.LazyPagingItems

/**
 * Returns true if pagination list is empty and not loading
 */
fun CombinedLoadStates.isListEmpty(adapter: PagingDataAdapter<*, *>) =
    source.f() is LoadState.NotLoading &&
            a().endOfPaginationReached &&
            adapter.itemCount == 0

/**
 * Both checks read the same d() state, so isLoading and hasLoadError are never both true.
 */
fun LazyPagingItems<*>.isLoading() = this.loadState.d() is LoadState.Loading

fun LazyPagingItems<*>.hasLoadError() = this.loadState.d() is LoadState.Error
