/*
 * Renders a filter screen for cash operation types: a top bar with a title, back navigation, a
 * search input and, when rows exist, a select-all button; a body holding either an empty view or a
 * scrollable list of checkbox rows; and a bottom bar with apply and cancel actions. All data
 * arrives in the passed-in state, and every user action leaves through a callback, so the screen
 * keeps only local UI state: the list scroll position and whether the search field has focus.
 * Focus is cleared before row and select-all callbacks so the keyboard closes before the state
 * changes.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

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
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersButtonsSection
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CashOperationsTypeFiltersScreen(
    state: CashOperationsTypeFiltersState,
    onBackClick: () -> Unit,
    onSelectAll: () -> Unit,
    onApply: () -> Unit,
    onSearch: (String) -> Unit,
    onChecked: (id: Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // True whenever the list overflows in either direction; derivedStateOf makes readers recompose
    // only when this boolean flips, not on every scroll offset change. The bottom bar receives its
    // negation as compact, so a list that fits on screen gets the compact bar.
    val showElevation by remember { derivedStateOf { listState.canScrollBackward || listState.canScrollForward } }
    // Fed by the search input's onFocusChanged and read by the scroll check in the body;
    // rememberSaveable keeps the flag across configuration changes along with the focus it
    // mirrors.
    var isSearchInputFocused by rememberSaveable { mutableStateOf(false) }

    Scaffold(topBar = {
        Column {
            renderTitleTopbar(
                title = lokaliseString(R.string.k10),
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
                placeholder = lokaliseString(R.string.j10),
                onFocusChanged = { isFocused -> isSearchInputFocused = isFocused },
            )

            // Uses the same null check as the body, so the select-all button appears only when the
            // list is shown and disappears alongside it when the empty view takes over.
            if (state.emptyViewState == null) {
                // Chooses between two labels from isAllSelected; the click always goes to
                // onSelectAll, so deciding whether to select or clear everything is left to the
                // state owner.
                val text = if (state.isAllSelected) lokaliseString(R.string.l10)
                else lokaliseString(R.string.a10)

                ButtonNew(
                    text = text,
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.S,
                    onClick = {
                        focusManager.clearFocus()
                        onSelectAll()
                    },
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.large,
                            bottom = AppTheme.dimens.small,
                        )
                        .testTag("SelectAllButton")
                )
            }
        }
    }, bottomBar = {
        HistoryFiltersButtonsSection(
            firstButtonText = lokaliseString(R.string.h10),
            onFirstButtonClick = onApply,
            onCancelClick = onBackClick,
            compact = !showElevation,
        )
    }, containerColor = AppTheme.tokens.background) { contentPadding ->
        if (state.emptyViewState != null) {
            // The empty view gets both the scaffold padding and an extra top gap, so it sits below
            // the top bar, not directly against it.
            EmptyView(
                state = state.emptyViewState,
                modifier = Modifier
                    .padding(contentPadding)
                    .padding(top = AppTheme.dimens.medium)
                    .testTag("HistoryEmptySearchView"),
            )
        } else {
            // Drop the search field's focus while the list is being scrolled
            if (listState.isScrollInProgress && isSearchInputFocused) focusManager.clearFocus()
            // Reading the list once keeps the items passed to itemsIndexed and the lastIndex check
            // below working on the same list.
            val types = state.types
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.tokens.background)
                    .padding(contentPadding),
                state = listState,
            ) {
                itemsIndexed(types) { index, item ->
                    FilterItem(item) {
                        focusManager.clearFocus()
                        onChecked(it)
                    }
                    // Separators go only between rows: with two types, index 0 draws one and index
                    // 1, the last index, draws none.
                    if (index != types.lastIndex) {
                        SeparatorNew()
                    }
                }
            }
        }
    }
}

/**
 * Shows two rows with the same title, only the first checked, isAllSelected false and an empty
 * query, so the list branch and the select-all button are visible.
 */
@Composable
private fun CashOperationsTypeFiltersScreenPreview() {
    AppThemePreview {
        CashOperationsTypeFiltersScreen(
            state = CashOperationsTypeFiltersState(
                types = persistentListOf(
                    CashOperationTypeState(
                        id = 0,
                        title = "Trade commission",
                        isSelected = true
                    ),
                    CashOperationTypeState(
                        id = 1,
                        title = "Trade commission",
                        isSelected = false
                    ),
                ),
                isAllSelected = false,
                emptyViewState = null,
                searchQuery = ""
            ),
            onBackClick = {},
            onSelectAll = {},
            onApply = {},
            onSearch = {},
            onChecked = {},
        )
    }
}

/**
 * Turns one type state into a checkbox row whose click reports the item's id, not its position in
 * the list; the caller clears focus before passing that id on to onChecked.
 */
@Composable
private fun FilterItem(item: CashOperationTypeState, onChecked: (Int) -> Unit) {
    val title = item.title
    val checked = item.isSelected

    ActionListItem(
        text = title,
        selectionItem = ActionListItem.SelectionItem.Checkbox(checked = checked) {
            onChecked(item.id)
        },
        verticalPadding = ActionListItem.Paddings.L,
        horizontalPadding = ActionListItem.Paddings.L,
    )
}
