/*
 * Renders a filter screen with a top bar holding back navigation, a search input and a select-all
 * toggle, a scrolling list of checkable sources, and a bottom section with apply and back actions.
 * All data comes in through ClosedPositionsSourceFiltersState and every user action leaves through
 * the callbacks, so the screen keeps only UI-local state: the list scroll state, whether the list
 * can scroll, and whether the search input has focus. When emptyViewState is non-null, an empty
 * view replaces both the select-all button and the list. Taps on select-all or on a source clear
 * focus before the callback runs, which hides the keyboard.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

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
import com.pelvonex.portfolio.historyCommon.ui.source.HistorySourceFilterState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The screen is stateless: the query shown, the selection flags and the empty view all come from
 * state, onSearch receives each new input text, and onChecked forwards the id reported by the
 * tapped item.
 */
@Composable
internal fun ClosedPositionsSourceFiltersScreen(
    state: ClosedPositionsSourceFiltersState,
    onBackClick: () -> Unit,
    onSelectAll: () -> Unit,
    onApply: () -> Unit,
    onSearch: (String) -> Unit,
    onChecked: (id: Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // offset change; it is true when the list overflows the viewport in either direction, and its
    // negation is passed to the bottom section.
    val showElevation = remember {
        derivedStateOf { listState.canScrollBackward || listState.canScrollForward }
    }
    // Kept with rememberSaveable so the flag survives configuration changes; SearchInput updates
    // it through onFocusChanged, and it is read only to decide whether scrolling should clear
    // focus.
    val isSearchInputFocused = rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                renderTitleTopbar(
                    title = lokaliseString(R.string.f10),
                    startElements = backNavigationElements(onBackClick),
                )
                SearchInput(
                    onValueChanged = { onSearch(it) },
                    value = state.searchQuery,
                    onFocusChanged = { isSearchInputFocused.value = it },
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacingLarge,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge,
                    ),
                    placeholder = lokaliseString(R.string.e10),
                    size = SearchInput.Size.L,
                )
                // The select-all button appears only when there is no empty view, so it is absent
                // whenever the empty view is shown.
                if (state.emptyViewState == null) {
                    // The label switches on isAllSelected; the caller's onSelectAll decides what
                    // the toggle does, and this screen only reflects the resulting flag.
                    val selectAllText = if (state.isAllSelected) {
                        lokaliseString(R.string.l10)
                    } else {
                        lokaliseString(R.string.a10)
                    }
                    ButtonNew(
                        text = selectAllText,
                        onClick = {
                            focusManager.clearFocus()
                            onSelectAll()
                        },
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.S,
                        modifier = Modifier
                            .padding(
                                start = AppTheme.dimens.spacingMedium,
                                bottom = AppTheme.dimens.spacingSmall,
                            )
                            .testTag("SelectAllButton")
                    )
                }
            }
        },
        bottomBar = {
            HistoryFiltersButtonsSection(
                lokaliseString(R.string.c10),
                onApply,
                onBackClick,
                !showElevation.value
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { contentPadding ->
        state.emptyViewState?.let {
            // contentPadding keeps the empty view clear of the top and bottom bars, and the extra
            // top spacing separates it from the search input area.
            EmptyView(
                state = it,
                modifier = Modifier
                    .padding(paddingValues = contentPadding)
                    .padding(top = AppTheme.dimens.spacingLarge)
                    .testTag("HistoryEmptySearchView")
            )
        } ?: run {
            // Scrolling the list hides the keyboard of the focused search input
            if (listState.isScrollInProgress && isSearchInputFocused.value) {
                // This check runs in composition, and isScrollInProgress is a state read, so it
                // re-runs when scrolling starts; the focus condition skips clearFocus once focus
                // is already gone.
                focusManager.clearFocus()
            }

            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.tokensNew.background.primary)
                    .padding(contentPadding)
            ) {
                // Items have no key, so they are tracked by position; a filtered list that
                // reorders sources reuses item slots by index.
                itemsIndexed(state.sources) { index, source ->
                    HistorySourceFilterItem(
                        source = source,
                        onChecked = {
                            focusManager.clearFocus()
                            onChecked(it)
                        },
                    )
                    // Separators go only between items: with three sources lastIndex is 2, so
                    // separators follow items 0 and 1, and a single source gets none.
                    if (index != state.sources.lastIndex) {
                        SeparatorNew()
                    }
                }
            }
        }
    }

}

@Preview
@Composable
private fun ClosedPositionsSourceFiltersScreenPreview() {
    AppThemePreview {
        // The preview uses one selected source with isAllSelected true and no empty view, so it
        // shows the select-all button with its all-selected label above a one-item list.
        ClosedPositionsSourceFiltersScreen(
            state = ClosedPositionsSourceFiltersState(
                searchQuery = "alpha",
                emptyViewState = null,
                isAllSelected = true,
                sources = persistentListOf(
                    HistorySourceFilterState(
                        id = 1,
                        title = "Alpha source",
                        isSelected = true,
                    )
                )
            ),
            onBackClick = {},
            onSelectAll = {},
            onApply = {},
            onSearch = {},
            onChecked = {},
        )
    }
}
