/*
 * Renders the cash-operations filter screen as a Scaffold with a top bar (back and reset), a
 * bottom button bar (apply and cancel) and a scrolling column. The column holds a date-range
 * section followed by clickable rows for types, instruments and, unless hidden, sources. All data
 * comes from CashOperationsFiltersState, and every user action goes straight out through
 * callbacks, so the screen keeps no filter state of its own beyond the scroll position.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersButtonsSection
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersDateRangeSection
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersTopbar
import com.pelvonex.portfolio.historyCommon.ui.FiltersSection
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The caller's modifier is applied to the inner scrolling Column, not to the Scaffold, so size or
 * padding passed in affects only the content area and never the top or bottom bars.
 */
@Composable
fun CashOperationsFiltersScreen(
    state: CashOperationsFiltersState,
    isSourcesHidden: Boolean,
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit,
    onResetClick: () -> Unit,
    onDateChanged: (DateRangeOption) -> Unit,
    onGoToTypes: () -> Unit,
    onGoToInstruments: () -> Unit,
    onDateInputClicked: () -> Unit,
    onGoToSources: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One remembered scroll state is shared by the Column's verticalScroll and the check below, so
    // both see the same position across recompositions.
    val scrollState = rememberScrollState()
    // The bottom bar is elevated while the content can still be scrolled.
    val showElevation by remember {
        // derivedStateOf triggers recomposition only when the combined boolean flips, not on every
        // scrolled pixel; if the content fits on screen, both flags are false and the result is
        // false.
        derivedStateOf { scrollState.canScrollBackward || scrollState.canScrollForward }
    }
    // The bottom bar gets compact = !showElevation, so it is compact exactly when the content
    // cannot scroll in either direction; its cancel action reuses onBackClick.
    Scaffold(
        topBar = { HistoryFiltersTopbar(onBackClick, onResetClick) },
        bottomBar = {
            HistoryFiltersButtonsSection(
                firstButtonText = lokaliseString(com.pelvonex.localizations.R.string.N00),
                onFirstButtonClick = onApplyClick,
                compact = !showElevation,
                onCancelClick = onBackClick,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .background(AppTheme.tokensNew.background.primary)
                    .padding(paddingValues),
            ) {
                // The date section is not tied to isEnabled, so it stays usable while the other
                // rows are disabled for loading or error.
                HistoryFiltersDateRangeSection(
                    onDateInputClicked = onDateInputClicked,
                    onDateChanged = onDateChanged,
                    dateFilter = state.dateFilter,
                )
                // Rows are enabled only when neither flag is set; for example, isLoading = true
                // with isError = false still disables them. The same value is passed as selected
                // to each FiltersSection.
                val isEnabled = !state.isError && !state.isLoading
                SeparatorNew(
                    modifier = Modifier.padding(top = AppTheme.dimens.sectionTopPadding),
                )
                // The same L padding is used both horizontally and vertically on every row below.
                val paddings = ActionListItem.Paddings.L
                ActionListItem(
                    enabled = isEnabled,
                    horizontalPadding = paddings,
                    verticalPadding = paddings,
                    onClick = onGoToTypes,
                ) {
                    // The click callback is wired to both the ActionListItem and the
                    // FiltersSection. When typesSubtitle is empty, ifEmpty substitutes a localized
                    // fallback, which is resolved only in that case.
                    FiltersSection(
                        title = lokaliseString(com.pelvonex.localizations.R.string.g10),
                        subtitle = state.typesSubtitle.ifEmpty { lokaliseString(com.pelvonex.localizations.R.string.Gg) },
                        onClick = onGoToTypes,
                        loading = state.isLoading,
                        modifier = Modifier.fillMaxWidth().testTag("TypesFilterSection"),
                        selected = isEnabled,
                    )
                }
                SeparatorNew()
                ActionListItem(
                    enabled = isEnabled,
                    horizontalPadding = paddings,
                    verticalPadding = paddings,
                    onClick = onGoToInstruments,
                ) {
                    // Built the same way as the types row, with its own subtitle fallback and test
                    // tag.
                    FiltersSection(
                        title = lokaliseString(com.pelvonex.localizations.R.string.T00),
                        subtitle = state.instrumentsSubtitle.ifEmpty { lokaliseString(com.pelvonex.localizations.R.string.Eg) },
                        onClick = onGoToInstruments,
                        loading = state.isLoading,
                        modifier = Modifier.fillMaxWidth().testTag("InstrumentsFilterSection"),
                        selected = isEnabled,
                    )
                }
                // The separator sits inside the condition together with the sources row, so hiding
                // sources leaves no trailing separator after the instruments row.
                if (!isSourcesHidden) {
                    SeparatorNew()
                    ActionListItem(
                        enabled = isEnabled,
                        horizontalPadding = paddings,
                        verticalPadding = paddings,
                        onClick = onGoToSources,
                    ) {
                        FiltersSection(
                            title = lokaliseString(com.pelvonex.localizations.R.string.b10),
                            subtitle = state.sourcesSubtitle.ifEmpty { lokaliseString(com.pelvonex.localizations.R.string.Fg) },
                            onClick = onGoToSources,
                            loading = state.isLoading,
                            modifier = Modifier.fillMaxWidth().testTag("SourcesFilterSection"),
                            selected = isEnabled,
                        )
                    }
                }
            }
        },
    )
}

/**
 * PreviewLightDark renders this twice, in light and in dark theme, using a default state, the
 * sources row shown and callbacks that do nothing.
 */
@Composable
@PreviewLightDark
private fun CashOperationsFiltersScreenPreview() {
    AppThemePreview {
        CashOperationsFiltersScreen(
            state = CashOperationsFiltersState(),
            onBackClick = { },
            onApplyClick = { },
            onResetClick = { },
            onDateChanged = { },
            onGoToTypes = { },
            onGoToInstruments = { },
            onGoToSources = { },
            onDateInputClicked = { },
            isSourcesHidden = false,
        )
    }
}
