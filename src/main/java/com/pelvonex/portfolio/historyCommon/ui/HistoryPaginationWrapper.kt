/*
 * Shows a paged history of entries grouped under dates, with a toolbar of list actions, and picks
 * between an error, a loading, an empty and a list view. HistoryPaginationWrapper collects the
 * PagingData flow into LazyPagingItems and chooses a view from the current load state and item
 * count. In the list case it hands the items to HistoryPaginationWithSummary, which lays out a
 * Scaffold with an optional summary bar on top and a pull-to-refresh LazyColumn below. Each group
 * adds a sticky date header followed by its entries. A refresh both reloads the paging items and
 * calls the caller's onRefresh.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.pelvonex.architecture.ui.utils.paging.hasLoadError
import com.pelvonex.architecture.ui.utils.paging.isLoading
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.ListActions
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryPagingListItem
import com.pelvonex.portfolio.historyCommon.ui.model.SummaryViewState
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Reached only from the last branch of HistoryPaginationWrapper, so when it is first composed
 * there is no load error and at least one group. The toolbar sits above the Scaffold and does not
 * scroll with the list.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun HistoryPaginationWithSummary(
    items: LazyPagingItems<GroupedHistoryPagingListItem>,
    summary: SummaryViewState?,
    itemContent: @Composable (LazyItemScope.(HistoryPagingListItem) -> Unit),
    onGoToFilter: () -> Unit,
    listState: LazyListState,
    onRefresh: () -> Unit,
    newPositionsCount: Int?,
    modifier: Modifier,
) {
    // The same flag drives the pull indicator and whether the summary bar is shown, so both change
    // together.
    val isRefreshing = items.isLoading()

    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    ListActionsWithContent(
        onFilter = onGoToFilter,
        onNewPositions = onRefresh,
        newPositionsCount = newPositionsCount
    ) {
        Scaffold(
            modifier = modifier, topBar = {
                if (isRefreshing.not() || items.isListEmpty().not()) {
                    if (items.hasLoadError().not()) {
                        summary?.let {
                            SummaryBar(it, onGoToFilter)
                        }
                    }
                }
            }, containerColor = AppTheme.colors.background.primary
        ) { paddingValues ->

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .pullRefresh(pullRefreshState)
            ) {
                LazyColumn(
                    state = listState
                ) {
                    // The list is built from the groups in the current snapshot rather than
                    // through the LazyPagingItems item APIs. Every entry key must therefore be
                    // unique across all groups, or LazyColumn rejects the duplicate keys. A group
                    // with a null date gets no header, and its entries join the section above.
                    items.itemSnapshotList.items.forEachIndexed { index, historyPagingListItem ->

                        historyPagingListItem.date?.let { date ->
                            stickyHeader {
                                HistorySectionHeader(date)
                            }
                        }

                        itemsIndexed(
                            items = historyPagingListItem.list,
                            key = { _, item -> item.id },
                        ) { itemIndex, item ->
                            itemContent(item)

                            // Reading an item from the paging list lets paging load further pages
                            if (index == items.itemSnapshotList.lastIndex && itemIndex == historyPagingListItem.list.lastIndex / 2) {
                                // Indexing LazyPagingItems registers an access, which plain
                                // snapshot reads do not. For example, if the final group has 10
                                // entries, lastIndex is 9 and 9 / 2 is 4, so composing its fifth
                                // entry triggers the load. A final group with one entry triggers
                                // it at entry 0.
                                items[index]
                            }
                        }
                    }
                }

                // The indicator is declared after the list so it is drawn over it, pinned to the
                // top centre of the padded box.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * The order of the branches matters. An error beats everything, and loading with no items shows a
 * full-screen loader. After that, no items gives the empty view, and anything else gives the list.
 */
@Composable
fun HistoryPaginationWrapper(
    flow: Flow<PagingData<GroupedHistoryPagingListItem>>,
    itemContent: @Composable (LazyItemScope.(HistoryPagingListItem) -> Unit),
    summary: SummaryViewState?,
    emptyState: EmptyViewState?,
    newPositionsCount: Int?,
    modifier: Modifier = Modifier,
    onGoToFilter: () -> Unit,
    onRefresh: () -> Unit,
) {
    val items = flow.collectAsLazyPagingItems()

    // Passing the loading flag as an input makes rememberSaveable discard its state whenever the
    // flag flips. A fresh LazyListState then starts at the top each time a load starts or
    // finishes. The Saver keeps the position across configuration changes between such flips.
    val listState = rememberSaveable(
        items.isLoading(),
        saver = LazyListState.Saver
    ) {
        LazyListState()
    }

    // Reloads the paging source first, then notifies the caller. It is wrapped in remember(items,
    // onRefresh) below so the callback stays the same object while neither input changes.
    fun refresh() {
        items.refresh()
        onRefresh()
    }

    when {
        items.hasLoadError() -> {
            val errorState = ErrorViewState(
                title = lokaliseString(R.string.G00),
                description = lokaliseString(R.string.F00)
            )

            // Retry only calls items.refresh(), not onRefresh, so the caller is not told about a
            // retry from this screen.
            ErrorView(
                state = errorState,
                button = ErrorViewButton.Visible(
                    text = lokaliseString(R.string.E00),
                    onClick = remember(items) { { items.refresh() } },
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("HistoryErrorView"),
            )
        }

        items.isLoading() && items.isListEmpty() -> {
            val loadingState = LoadingState(
                title = lokaliseString(R.string.e30),
                text = lokaliseString(R.string.d30),
            )

            LoaderWithDescription(
                state = loadingState,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("HistoryPaginationLoaderWithDescription"),
            )
        }

        items.isListEmpty() -> {
            ListActionsWithContent(
                onFilter = onGoToFilter,
                onNewPositions = remember(items, onRefresh) { ::refresh },
                newPositionsCount = newPositionsCount
            ) {
                // A null emptyState returns from the content lambda. The filter and new-positions
                // toolbar and its separator still show, above nothing.
                EmptyView(
                    state = emptyState ?: return@ListActionsWithContent,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("HistoryEmptyView")
                )
            }
        }

        else -> {
            HistoryPaginationWithSummary(
                items = items,
                summary = summary,
                itemContent = itemContent,
                onGoToFilter = onGoToFilter,
                listState = listState,
                onRefresh = remember(items, onRefresh) { ::refresh },
                newPositionsCount = newPositionsCount,
                modifier = modifier
            )
        }
    }
}

/**
 * The opaque background stops rows that scroll under the sticky header from showing through it.
 */
@Composable
private fun HistorySectionHeader(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.tokens.background)
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(text = text),
            type = SectionHeaderNew.Type.BOLD,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.spacing,
                    top = AppTheme.dimens.large,
                    end = AppTheme.dimens.spacing,
                )
                .testTag("SectionHeader")
        )
    }
}

/**
 * Draws the action row and a light separator above whatever content is passed. The list, empty and
 * summary screens share the same toolbar this way.
 */
@Composable
private fun ListActionsWithContent(
    onFilter: () -> Unit,
    onNewPositions: () -> Unit,
    newPositionsCount: Int?,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
    ) {
        // listOfNotNull drops the new-positions action when the count is null, leaving only the
        // filter action. A count of 3 passes "3" as the "counter" value into the localized title.
        val toolbarActions = listOfNotNull(
            ListActions.Action(
                title = lokaliseString(R.string.pip_list_views_filter),
                icon = ProfitIcons.Filter.icon,
                onClick = onFilter,
                testTag = "FilterButton"
            ),
            newPositionsCount?.let {
                ListActions.Action(
                    title = lokaliseStringWithData(R.string.pip_list_show_update, mapOf("counter" to it.toString())),
                    icon = ProfitIcons.Swap.icon,
                    onClick = onNewPositions,
                    testTag = "NewPositionsButton"
                )
            }
        ).toImmutableList()

        ListActions(
            actions = toolbarActions,
            modifier = Modifier.fillMaxWidth()
        )

        SeparatorNew(
            type = SeparatorNew.Type.LIGHT,
            modifier = Modifier.fillMaxWidth()
        )

        content()
    }
}

/**
 * Maps SummaryViewState fields onto HistorySummaryBar. Tapping the dates opens the filter, the
 * same callback the toolbar's filter action uses.
 */
@Composable
private fun SummaryBar(
    state: SummaryViewState,
    onClick: () -> Unit,
) {
    Surface(
        color = AppTheme.colors.surface.card,
        shadowElevation = AppTheme.dimens.elevation,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            SeparatorNew(type = SeparatorNew.Type.LIGHT)

            HistorySummaryBar(
                topSubtitle = state.topSubtitle,
                bottomSubtitle = state.bottomSubtitle,
                summaryLabel = state.title,
                unit = state.currency,
                value = state.netProfit,
                onDatesClick = onClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Empty means no groups at all. A single group whose entry list is empty still counts as
 * non-empty, so the list view is shown rather than the empty view.
 */
private fun LazyPagingItems<GroupedHistoryPagingListItem>.isListEmpty(): Boolean {
    return this.itemCount == 0
}
