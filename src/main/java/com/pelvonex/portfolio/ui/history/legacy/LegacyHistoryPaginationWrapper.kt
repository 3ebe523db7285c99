/*
 * Renders a paged history list from a Flow of PagingData, choosing one full-screen state on each
 * recomposition: an error view with a retry button, a loader, an optional empty view, or the list
 * itself. The branches are checked in order, so an error wins over loading, and loading wins over
 * an empty count. Only the list branch builds the Scaffold, whose bottom bar can hold a clickable
 * summary below a light separator. Rows are keyed by each item's id.
 */
package com.pelvonex.portfolio.ui.history.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.pelvonex.architecture.ui.utils.paging.hasLoadError
import com.pelvonex.architecture.ui.utils.paging.isLoading
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.designsystem.profit.components.PortfolioSummary
import com.pelvonex.designsystem.profit.components.PortfolioSummaryViewState
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.coroutines.flow.Flow

@Composable
fun <T : LegacyHistoryPagingListItem> LegacyHistoryPaginationWrapper(
    flow: Flow<PagingData<T>>,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
    summaryViewState: PortfolioSummaryViewState?,
    emptyState: EmptyViewState?,
    modifier: Modifier = Modifier,
    onSummaryClick: () -> Unit = {},
) {
    // Collects the flow into lazy paging items held by this composition, and every branch below
    // reads this same object, so changes in load state recompose the whole `when`.
    val pagingItems = flow.collectAsLazyPagingItems()

    when {
        pagingItems.hasLoadError() -> {
            // The retry button calls retry on the paging items, which re-runs the failed load, and
            // the branches are then checked again on recomposition.
            ErrorView(
                state = ErrorViewState(
                    title = lokaliseString(R.string.G00),
                    description = lokaliseString(R.string.F00),
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("HistoryErrorView"),
                button = ErrorViewButton.Visible(
                    text = lokaliseString(R.string.E00),
                    onClick = {
                        pagingItems.retry()
                    },
                ),
            )
        }

        pagingItems.isLoading() -> LoaderWithDescription(
            state = LoadingState(
                title = lokaliseString(R.string.e30),
                text = lokaliseString(R.string.d30),
            ),
            modifier = Modifier
                .fillMaxSize()
                .testTag("HistoryPaginationLoaderWithDescription"),
        )

        // This branch is reached only when neither the error check nor the loading check matched,
        // and a null emptyState draws nothing at all.
        pagingItems.itemCount == 0 -> {
            emptyState?.let { EmptyView(it, Modifier.fillMaxSize()) }
        }

        else -> {
            // Only this branch applies the caller's modifier, while the error, loading and empty
            // states fill the maximum size instead.
            Scaffold(
                modifier = modifier,
                bottomBar = {
                    if (
                        !pagingItems.isLoading() &&
                        !pagingItems.hasLoadError() &&
                        pagingItems.itemCount > 0
                    ) {
                        // The summary appears only when summaryViewState is non-null, so passing
                        // null leaves the bottom bar empty.
                        summaryViewState?.let {
                            Summary(it, onSummaryClick)
                        }
                    }
                },
            ) { paddingValues ->
                LazyColumn(
                    contentPadding = paddingValues,
                ) {
                    // Rows are keyed by item id so each row keeps its state when pages load or
                    // shift; LazyColumn needs these keys to be unique across all loaded items.
                    items(
                        count = pagingItems.itemCount,
                        key = pagingItems.itemKey { it.id },
                    ) {
                        // Indexing into pagingItems also tells the paging library which position
                        // is being read, which can start loading more pages; a null entry draws
                        // nothing.
                        pagingItems[it]?.let { item ->
                            itemContent.invoke(this, item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks a light separator above the summary across the full width.
 */
@Composable
private fun Summary(
    state: PortfolioSummaryViewState,
    onSummaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SeparatorNew(
            type = SeparatorNew.Type.LIGHT
        )
        PortfolioSummary(
            viewState = state,
            modifier = Modifier
                .noRippleClickable {
                    // The clickable modifier comes before padding, so taps on the padded edges
                    // also call onSummaryClick, and no ripple is shown.
                    onSummaryClick.invoke()
                }
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
        )
    }
}
