/*
 * Renders the closed-positions instrument filter screen as a stateless composable. The top bar
 * holds the title with back navigation, a search field and a select/deselect-all button. The body
 * shows either an empty view or a scrolling list of instrument items, and a bottom section is
 * wired to onApply and onBackClick. All data comes from the passed state, and every user action
 * goes out through the callbacks, so the caller owns search, selection and applying. Keyboard
 * focus is cleared before select-all, before each item toggle, and when the list starts scrolling
 * while the search field is focused.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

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
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersButtonsSection
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterItem
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun ClosedPositionsInstrumentFiltersScreen(
    state: ClosedPositionsInstrumentFiltersState,
    onBackClick: () -> Unit,
    onSelectAll: () -> Unit,
    onApply: () -> Unit,
    onSearch: (String) -> Unit,
    onChecked: (Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val lazyListState = rememberLazyListState()
    // True whenever the list overflows in either direction. derivedStateOf limits recomposition to
    // when this boolean flips, not every scroll offset change. It is passed negated to the bottom
    // section, so that section gets true only when the whole list fits without scrolling.
    val showElevation by remember {
        derivedStateOf { lazyListState.canScrollBackward || lazyListState.canScrollForward }
    }
    // Set only by the search field's onFocusChanged and read only by the scroll check below.
    // rememberSaveable keeps it across configuration changes.
    var isSearchInputFocused by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = {
            Column {
                renderTitleTopbar(
                    title = lokaliseString(R.string.instrument_filters_title),
                    startElements = backNavigationElements(onBackClick),
                )
                SearchInput(
                    state.searchQuery,
                    SearchInput.Size.L,
                    { onSearch(it) },
                    Modifier.padding(
                        start = AppTheme.dimens.spacingLarge,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge,
                    ),
                    lokaliseString(R.string.instrument_filters_search_placeholder),
                    onFocusChanged = { isSearchInputFocused = it },
                )
                // The same null check decides between the empty view and the list in the body, so
                // the select-all button appears only while a list is shown.
                if (state.emptyViewState == null) {
                    // Only the label depends on isAllSelected. The same onSelectAll callback fires
                    // either way, so the caller decides whether a press selects or clears
                    // everything.
                    val buttonText =
                        if (state.isAllSelected)
                            lokaliseString(R.string.instrument_filters_deselect_all)
                        else
                            lokaliseString(R.string.instrument_filters_select_all)
                    ButtonNew(
                        buttonText,
                        ButtonNew.Style.GHOST,
                        ButtonNew.Size.S,
                        {
                            // Focus is cleared before the callback, so the keyboard closes before
                            // the selection state changes.
                            focusManager.clearFocus()
                            onSelectAll()
                        },
                        Modifier
                            .padding(start = AppTheme.dimens.spacingMedium, bottom = AppTheme.dimens.spacingSmall)
                            .testTag("SelectAllButton"),
                    )
                }
            }
        },
        bottomBar = {
            HistoryFiltersButtonsSection(
                lokaliseString(R.string.instrument_filters_apply),
                onApply,
                onBackClick,
                !showElevation,
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { contentPadding ->
        if (state.emptyViewState != null) {
            EmptyView(
                state.emptyViewState,
                Modifier
                    .padding(contentPadding)
                    .padding(top = AppTheme.dimens.spacingLarge)
                    .testTag("HistoryEmptySearchView"),
            )
        } else {
            // Hide the keyboard once the user starts scrolling the list
            if (lazyListState.isScrollInProgress && isSearchInputFocused) {
                // This check runs during composition and is re-evaluated as isScrollInProgress
                // changes. The focus flag restricts the clearFocus call to the case where the
                // search field actually holds focus.
                focusManager.clearFocus()
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.tokensNew.background.primary)
                    .padding(contentPadding),
                state = lazyListState,
            ) {
                // The Int from the item's callback is forwarded to onChecked unchanged. Its
                // meaning is whatever HistoryInstrumentFilterItem supplies.
                itemsIndexed(state.instruments) { index, instrument ->
                    HistoryInstrumentFilterItem(
                        instrument,
                        {
                            focusManager.clearFocus()
                            onChecked(it)
                        },
                    )
                    // A separator is drawn between items but not after the last one. With a single
                    // instrument, no separator appears; with an empty list, nothing is drawn.
                    if (index != state.instruments.lastIndex) {
                        SeparatorNew()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ClosedPositionsInstrumentFiltersScreenPreview() {
    AppThemePreview {
        // The preview uses the state's default constructor and no-op callbacks, so it shows
        // whatever those defaults produce.
        ClosedPositionsInstrumentFiltersScreen(
            state = ClosedPositionsInstrumentFiltersState(),
            onBackClick = {},
            onSelectAll = {},
            onApply = {},
            onSearch = {},
            onChecked = {},
        )
    }
}
