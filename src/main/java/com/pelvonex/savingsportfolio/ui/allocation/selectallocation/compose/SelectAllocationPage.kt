/*
 * Renders the allocation selection screen from an AllocationState by picking one of three bodies:
 * an error page, an empty placeholder, or a collapsing-toolbar layout with a chart header above a
 * scrollable ETF list. Each user action becomes an AllocationEvent passed up through onNewEvent,
 * so the page keeps no state of its own beyond a remembered list scroll state. Header heights come
 * from getCollapsingContentHeights according to screen width, and a loader is layered over
 * whichever body is shown while loading.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.allocation.AllocationEvent
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.compose.AllocationCollapsingContent
import com.pelvonex.savingsportfolio.ui.allocation.compose.AllocationEmptyPage
import com.pelvonex.savingsportfolio.ui.allocation.compose.AllocationErrorPage
import com.pelvonex.savingsportfolio.ui.allocation.compose.AllocationScrollableContent
import com.pelvonex.savingsportfolio.ui.common.collapsingtoolbar.CollapsingToolbarLayout
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun SelectAllocationPage(
    state: AllocationState,
    onNewEvent: (AllocationEvent) -> Unit
) {
    val configuration = LocalConfiguration.current
    // Both heights depend on screen width, so they are recomputed when the configuration changes;
    // minHeight becomes the pinnedHeight the header collapses to.
    val (maxHeight, minHeight) = getCollapsingContentHeights(configuration)
    val collapseButtonHeight = 116.dp
    // Uses the fixed 116.dp button height rather than the width-dependent maxHeight, so the empty
    // page keeps the same minimum height on every screen size.
    val emptyPageMinHeight = countCollapsingContentMinHeight(collapseButtonHeight, 35.dp)
    // One remembered list state serves the empty page, the scrollable content and the toolbar
    // shadow, so elevation follows whichever list is scrolling and the position survives
    // recomposition.
    val listState = rememberLazyListState()

    Box(contentAlignment = Alignment.Center) {
        // Error is checked before emptiness, so a state that is both error and empty shows the
        // error page.
        if (state.isError) {
            AllocationErrorPage(
                title = lokaliseString(R.string.YP),
                onBackButtonClicked = { onNewEvent(AllocationEvent.OnBackClick) }
            )
        } else if (state.isEmpty) {
            // The trailing lambda is the placeholder action, sent as
            // OnEmptyPlaceholderActionClick.
            AllocationEmptyPage(
                collapseButtonHeight,
                emptyPageMinHeight,
                listState,
                title = lokaliseString(R.string.YP),
                onBackButtonClick = { onNewEvent(AllocationEvent.OnBackClick) },
                actionTitle = lokaliseString(R.string.NP)
            ) {
                onNewEvent(
                    AllocationEvent.OnEmptyPlaceholderActionClick
                )
            }
        } else {
            // The content lambda receives padding from the layout and applies it to the list, so
            // the list starts below the collapsing header.
            CollapsingToolbarLayout(
                content = { padding ->
                    AllocationScrollableContent(
                        state,
                        listState,
                        onNewEvent,
                        onConfirmClick = {
                            onNewEvent(
                                AllocationEvent.OnConfirmButtonClick
                            )
                        },
                        onAddNewEtfClick = {
                            onNewEvent(
                                AllocationEvent.OnAddNewETFClick
                            )
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(padding),
                        title = lokaliseString(R.string.LP)
                    )
                },
                collapsingContent = {
                    AllocationCollapsingContent(
                        chartData = state.chartData,
                        contentNotificationViewState = state.contentNotificationViewState,
                        investmentData = state.investmentData,
                        returnValue = state.returnValue,
                        onAutoAllocateClick = { onNewEvent(AllocationEvent.OnAutoAllocateClick) }
                    )
                },
                maxHeight = maxHeight,
                pinnedHeight = minHeight,
                toolbarText = ToolbarText.Text(
                    ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.YP)), singleLine = true)
                ),
                shadowElevation = lazyListElevation(listState),
                leading = ToolbarLeading.createBackIcon {
                    // The back icon sends the same OnBackClick event as the error and empty pages.
                    onNewEvent(AllocationEvent.OnBackClick)
                }
            )
        }

        // Declared after the body inside the Box, so it draws on top of any of the three pages,
        // offset by the top bar height to stay below the toolbar.
        if (state.isLoading) {
            Loader(
                Modifier
                    .padding(top = AppTheme.dimens.topbarHeight)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Subtracts half the large button height plus a margin from the given height; for example, with a
 * buttonHeightL of 48.dp, 284.dp minus 24.dp minus 35.dp gives 225.dp.
 */
@Composable
private fun countCollapsingContentMinHeight(collapseButtonHeight: Dp, minHeight: Dp) =
    collapseButtonHeight - AppTheme.dimens.buttonHeightL / 2 - minHeight

/**
 * Returns the header's expanded and pinned heights as a Pair, in that order.
 */
@Composable
private fun getCollapsingContentHeights(configuration: Configuration): Pair<Dp, Dp> {
    var maxHeight = 284.dp
    var minHeight = countCollapsingContentMinHeight(maxHeight, 35.dp)

    // Widths up to and including 480dp get the taller 312.dp header and a larger 46.dp margin;
    // wider screens keep 284.dp and 35.dp.
    if (configuration.screenWidthDp <= 480) {
        maxHeight = 312.dp
        minHeight = countCollapsingContentMinHeight(maxHeight, 46.dp)
    }
    return Pair(maxHeight, minHeight)
}

@Preview
@Composable
private fun SelectAllocationPagePreview() {
    AppThemePreview {
        // Previews with a default AllocationState and a no-op handler, so events go nowhere.
        SelectAllocationPage(state = AllocationState(), onNewEvent = {})
    }
}
