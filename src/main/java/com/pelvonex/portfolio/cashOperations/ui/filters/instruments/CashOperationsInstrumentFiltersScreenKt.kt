/*
 * Renders an instrument filter screen for cash operations. The top bar holds back navigation, a
 * search field and a select-all toggle, the body shows either a list of checkable instruments or
 * an empty view, and the bottom bar holds apply and cancel buttons. All data comes from the passed
 * state and every user action goes out through a callback, so the caller owns filtering, selection
 * and applying. Focus is cleared before select-all and item toggles and when the list scrolls,
 * which moves focus away from the search field once the user acts on the list.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersButtonsSection
import com.pelvonex.portfolio.historyCommon.ui.instrument.HistoryInstrumentFilterItem
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The search field shows state.searchQuery and sends each edit to onSearch, so typed text appears
 * only once the caller writes it back into the state.
 */
@Composable
internal fun CashOperationsInstrumentFiltersScreen(
    state: CashOperationsInstrumentFiltersState,
    onBackClick: () -> Unit,
    onSelectAll: () -> Unit,
    onApply: () -> Unit,
    onSearch: (String) -> Unit,
    onChecked: (id: Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // True whenever the content overflows the viewport in either direction. With derivedStateOf,
    // readers recompose only when this boolean flips, not on every scroll offset change. It drives
    // the compact flag of the bottom bar, so the bar is compact only when the whole list fits.
    val showElevation by remember {
        derivedStateOf {
            listState.canScrollBackward || listState.canScrollForward
        }
    }
    // Set from the search field's onFocusChanged callback so the scroll check in the list branch
    // clears focus only when the field actually holds it.
    var isSearchInputFocused by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Column {
                renderTitleTopbar(
                    title = lokaliseString(R.string.instrument_filters_title),
                    startElements = backNavigationElements(onClick = onBackClick)
                )
                SearchInput(
                    value = state.searchQuery,
                    size = SearchInput.Size.L,
                    onValueChanged = { onSearch(it) },
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacingLarge,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge
                    ),
                    helper = TextData.Simple(lokaliseString(R.string.instrument_filters_search_helper)),
                    onFocusChanged = { isSearchInputFocused = it }
                )
                if (state.emptyViewState == null) {
                    // The select-all toggle is hidden while the empty view is shown.
                    val buttonText = when (state.isAllSelected) {
                        // Both labels trigger the same onSelectAll callback, so the caller decides
                        // from its own state whether to select or clear everything.
                        true -> lokaliseString(R.string.filters_unselect_all)
                        false -> lokaliseString(R.string.filters_select_all)
                    }
                    // Focus is cleared before the callback so the search field loses focus as soon
                    // as the selection changes.
                    ButtonNew(
                        text = buttonText,
                        style = ButtonNew.Style.GHOST,
                        onClick = {
                            focusManager.clearFocus()
                            onSelectAll()
                        },
                        size = ButtonNew.Size.S,
                        modifier = Modifier
                            .padding(
                                start = AppTheme.dimens.spacingMedium,
                                bottom = AppTheme.dimens.small
                            )
                            .testTag("SelectAllButton")
                    )
                }
            }
        },
        bottomBar = {
            HistoryFiltersButtonsSection(
                firstButtonText = lokaliseString(R.string.filters_apply),
                onFirstButtonClick = onApply,
                onCancelClick = onBackClick,
                compact = !showElevation
            )
        },
        containerColor = AppTheme.tokens.background,
    ) { contentPadding ->
        when {
            // A non-null empty view state replaces the whole list, so the list state and its
            // scroll checks are not used in this branch.
            state.emptyViewState != null -> {
                EmptyView(
                    state = state.emptyViewState,
                    modifier = Modifier
                        .padding(contentPadding)
                        .padding(top = AppTheme.dimens.spacingLarge)
                        .testTag("HistoryEmptySearchView")
                )
            }

            else -> {
                // This check runs during composition. Because isScrollInProgress is snapshot
                // state, the block recomposes when a scroll starts and drops focus from the search
                // field. The focus flag keeps it from calling clearFocus when nothing is focused.
                if (listState.isScrollInProgress && isSearchInputFocused) {
                    focusManager.clearFocus()
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.tokens.background)
                        .padding(contentPadding),
                    state = listState,
                ) {
                    itemsIndexed(state.instruments) { index, instrument ->
                        HistoryInstrumentFilterItem(
                            instrument,
                            {
                                // Clears focus first, then reports the instrument id given by the
                                // item, leaving the toggle logic to the caller.
                                focusManager.clearFocus()
                                onChecked(it)
                            }
                        )
                        // Separators go only between items. For example, with three instruments,
                        // indexes 0 and 1 get one each and index 2, the lastIndex, gets none,
                        // giving two separators.
                        if (index != state.instruments.lastIndex) {
                            SeparatorNew()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the screen in light and dark themes with a default-constructed state and no-op
 * callbacks, so it shows layout only and does not react to input.
 */
@PreviewLightDark
@Composable
private fun CashOperationsInstrumentFiltersScreenPreview() {
    AppThemePreview {
        CashOperationsInstrumentFiltersScreen(
            state = CashOperationsInstrumentFiltersState(),
            onBackClick = {},
            onSelectAll = {},
            onApply = {},
            onSearch = {},
            onChecked = {},
        )
    }
}
