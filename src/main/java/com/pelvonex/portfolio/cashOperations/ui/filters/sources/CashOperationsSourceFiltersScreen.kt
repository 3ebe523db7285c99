/*
 * Renders the source filter of the cash operations history from a CashOperationsSourceFiltersState
 * and sends every user action back through the callbacks, so the caller owns all state except
 * scrolling and search-field focus. The top bar stacks the title, a search field and, unless the
 * search found nothing, a select-all button. The body shows either the empty view or a list of
 * source rows with separators between them. A tap on a row or on select all clears focus before
 * the callback runs, which takes focus off the search field.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersButtonsSection
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterItem
import com.pelvonex.xui.compose.lokaliseString

/**
 * The source filter list of the cash operations history: a search field, select all, one checkbox
 * row a source and the apply/cancel buttons; an empty search result shows the empty view.
 */
@Composable
internal fun CashOperationsSourceFiltersScreen(
    state: CashOperationsSourceFiltersState,
    onBackClick: () -> Unit,
    onSelectAllClick: () -> Unit,
    onApplyClick: () -> Unit,
    onSearch: (String) -> Unit,
    onChecked: (sourceId: Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // derivedStateOf recomposes only when the result flips, not on every scroll offset. The value
    // is true whenever the list overflows in either direction, and the bottom buttons go compact
    // while it is false.
    val showElevation by remember { derivedStateOf { listState.canScrollBackward || listState.canScrollForward } }
    // rememberSaveable keeps the flag across configuration changes. A scroll clears focus only
    // while this flag is true.
    var isSearchInputFocused by rememberSaveable { mutableStateOf(false) }

    Scaffold(topBar = {
        Column {
            renderTitleTopbar(
                title = lokaliseString(R.string.f10),
                startElements = backNavigationElements(onBackClick),
            )
            SearchInput(
                value = state.searchQuery,
                size = SearchInput.Size.L,
                onValueChanged = { query -> onSearch(query) },
                modifier = Modifier.padding(
                    start = AppTheme.dimens.medium,
                    end = AppTheme.dimens.medium,
                    bottom = AppTheme.dimens.medium,
                ),
                placeholder = lokaliseString(R.string.e10),
                onFocusChanged = { isFocused -> isSearchInputFocused = isFocused },
            )
            // Select all is left out while the empty view is shown, since there are then no rows
            // to select.
            if (state.emptyViewState == null) {
                // The text follows isAllSelected. A tap always calls onSelectAllClick, and the
                // caller decides whether that selects or clears.
                ButtonNew(
                    text = if (state.isAllSelected) lokaliseString(R.string.l10) else lokaliseString(R.string.a10),
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.S,
                    onClick = {
                        focusManager.clearFocus()
                        onSelectAllClick()
                    },
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.large, bottom = AppTheme.dimens.small)
                        .testTag("SelectAllButton")
                )
            }
        }
    }, bottomBar = {
        HistoryFiltersButtonsSection(
            firstButtonText = lokaliseString(R.string.h10),
            onFirstButtonClick = onApplyClick,
            onCancelClick = onBackClick,
            compact = !showElevation,
        )
    }, containerColor = AppTheme.tokens.background) { contentPadding ->
        val emptyViewState = state.emptyViewState
        // A non-null emptyViewState replaces the whole list, which matches the select-all button
        // being left out above.
        if (emptyViewState != null) {
            EmptyView(
                state = emptyViewState,
                modifier = Modifier
                    .padding(contentPadding)
                    .padding(top = AppTheme.dimens.medium)
                    .testTag("HistoryEmptySearchView"),
            )
        } else {
            // This runs during composition: reading isScrollInProgress recomposes when a scroll
            // starts, and if the search field is focused at that moment, focus is cleared.
            if (listState.isScrollInProgress && isSearchInputFocused) focusManager.clearFocus()
            // Read once, so the lastIndex check below uses the same list the items come from.
            val sources = state.sources
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.tokens.background)
                    .padding(contentPadding),
                state = listState,
            ) {
                itemsIndexed(sources) { index, source ->
                    HistorySourceFilterItem(source = source) {
                        // Focus is cleared before the state changes, so the search field does not
                        // keep focus while the list updates.
                        focusManager.clearFocus()
                        onChecked(it)
                    }
                    // Separators go only between rows, so three sources get two separators.
                    if (index != sources.lastIndex) {
                        SeparatorNew()
                    }
                }
            }
        }
    }
}
