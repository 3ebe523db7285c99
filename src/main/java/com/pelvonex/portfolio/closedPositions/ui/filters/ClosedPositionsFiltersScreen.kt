/*
 * Renders the closed-positions filter screen as a stateless composable: it reads everything from
 * ClosedPositionsFiltersState and hands every user action to a callback, so the caller owns
 * navigation and all filter changes. A Scaffold holds a top bar with back and reset, and a bottom
 * bar with apply and cancel. Between them is one scrollable column with a date-range section and
 * list rows for instruments and, unless read-only, sources. The column's scroll state also decides
 * whether the bottom bar is compact.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.ui.FiltersSection
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersButtonsSection
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersDateRangeSection
import com.pelvonex.portfolio.historyCommon.ui.HistoryFiltersTopbar
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Back and cancel both call onBackClick, and apply and reset are wired only to the bars, so this
 * function itself never alters any filter.
 */
@Composable
public fun ClosedPositionsFiltersScreen(
    state: ClosedPositionsFiltersState,
    isReadOnly: Boolean,
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit,
    onResetClick: () -> Unit,
    onDateChanged: (DateRangeOption) -> Unit,
    onGoToInstruments: () -> Unit,
    onDateInputClicked: () -> Unit,
    onGoToSources: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one scroll state is attached to the column below and also read for the bottom bar, so
    // both must use the same instance.
    val scrollState = rememberScrollState()
    // The bottom bar is elevated while the content can still be scrolled
    val showElevation by remember {
        // derivedStateOf reduces every scroll offset change to one boolean, so the bottom bar
        // recomposes only when scrollability flips, such as content growing taller than the
        // screen, not on each scrolled pixel.
        derivedStateOf {
            scrollState.canScrollBackward || scrollState.canScrollForward
        }
    }

    // The Scaffold padding is applied after verticalScroll and background, so the space reserved
    // for the bars sits inside the scrolled content and shares its background.
    Scaffold(
        topBar = {
            HistoryFiltersTopbar(
                onBackClick = onBackClick,
                onResetClick = onResetClick,
            )
        },
        bottomBar = {
            HistoryFiltersButtonsSection(
                firstButtonText = lokaliseString(R.string.N00),
                onFirstButtonClick = onApplyClick,
                onCancelClick = onBackClick,
                compact = !showElevation
            )
        }
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxHeight()
                .verticalScroll(scrollState)
                .background(AppTheme.tokensNew.background.primary)
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The date section ignores the loading and error flags; only the rows below depend on
            // isEnabled.
            HistoryFiltersDateRangeSection(
                dateFilter = state.dateFilter,
                onDateInputClicked = onDateInputClicked,
                onDateChanged = onDateChanged
            )

            // One padding value is shared so the instruments and sources rows line up.
            val paddings = ActionListItem.Paddings.L
            // Rows are enabled only when both flags are false; for example, isLoading = true gives
            // false, which blocks clicks and drives the section's selected and loading display.
            val isEnabled = !state.isError && !state.isLoading

            SeparatorNew(
                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge)
            )

            // The row and its inner section get the same click callback, and an empty subtitle
            // falls back to a localized default text.
            ActionListItem(
                slot = {
                    FiltersSection(
                        title = lokaliseString(R.string.T00),
                        subtitle = state.instrumentsSubtitle.ifEmpty { lokaliseString(R.string.Eg) },
                        onClick = onGoToInstruments,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("InstrumentsFilterSection"),
                        selected = isEnabled,
                        loading = state.isLoading
                    )
                },
                horizontalPadding = paddings,
                enabled = isEnabled,
                onClick = onGoToInstruments
            )
            // In read-only mode the sources row and its separator are left out, leaving only the
            // date and instruments filters.
            if (!isReadOnly) {
                SeparatorNew()

                ActionListItem(
                    slot = {
                        FiltersSection(
                            title = lokaliseString(R.string.b10),
                            subtitle = state.sourcesSubtitle.ifEmpty { lokaliseString(R.string.Fg) },
                            onClick = onGoToSources,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("SourcesFilterSection"),
                            selected = isEnabled,
                            loading = state.isLoading
                        )
                    },
                    horizontalPadding = paddings,
                    enabled = isEnabled,
                    onClick = onGoToSources
                )
            }
        }
    }
}

/**
 * Uses a default state, no-op callbacks and isReadOnly false, so the preview shows both rows.
 */
@Composable
private fun ClosedPositionsFiltersScreenPreview() {
    AppThemePreview {
        ClosedPositionsFiltersScreen(
            state = ClosedPositionsFiltersState(),
            isReadOnly = false,
            onBackClick = {},
            onApplyClick = {},
            onResetClick = {},
            onDateChanged = {},
            onGoToInstruments = {},
            onDateInputClicked = {},
            onGoToSources = {}
        )
    }
}
