/*
 * Renders the allocation-editing screen from an AllocationState, picking an error page, an empty
 * page or a collapsing-toolbar content page, and turning each user action into an AllocationEvent
 * sent through onNewEvent. The toolbar's expanded and pinned heights come from the screen width
 * and the theme's collapsedHeight via the two private helpers. One LazyListState is remembered
 * here and handed to whichever list is shown, and it also drives the toolbar shadow. A loader is
 * drawn over the chosen page while the state reports loading.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R as LocalizationR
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
internal fun ChangeAllocationPage(state: AllocationState, onNewEvent: (AllocationEvent) -> Unit) {
    // The collapsing area's expanded and pinned heights depend on screen width, so they are read
    // from the current Configuration and split out of the returned Pair.
    val (collapsingContentExpandedStateHeight, collapsingContentCollapsedStateHeight) = getCollapsingContentHeights(
        LocalConfiguration.current
    )
    // The empty page uses a fixed 116.dp title height, and its collapsed height follows the same
    // rule as the content page: 116.dp minus half the theme's collapsedHeight minus 35.dp.
    val (emptyPageExpandedStateHeight, emptyPageCollapsedStateHeight) =
        116.dp to countCollapsingContentMinHeight(116.dp, 35.dp)

    // The list state is remembered across recompositions, so scroll position survives state
    // updates; it is passed to the empty page or the scrollable content, whichever is shown.
    val listState = rememberLazyListState()

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The error check comes first, so isError wins even when isEmpty is also set; the content
        // page appears only when neither flag holds.
        if (state.isError) {
            AllocationErrorPage(lokaliseString(LocalizationR.string.KP)) {
                onNewEvent(AllocationEvent.OnBackClick)
            }
        } else if (state.isEmpty) {
            AllocationEmptyPage(
                titleMaxHeight = emptyPageExpandedStateHeight,
                titleMinHeight = emptyPageCollapsedStateHeight,
                listState = listState,
                title = lokaliseString(LocalizationR.string.KP),
                onBackButtonClick = { onNewEvent(AllocationEvent.OnBackClick) },
                actionTitle = lokaliseString(LocalizationR.string.w7),
                onActionButtonClick = { onNewEvent(AllocationEvent.OnEmptyPlaceholderActionClick) },
            )
        } else {
            val titleText =
                ToolbarText.Text(
                    ValueTextViewState(
                        ReturnValue.Default(lokaliseString(LocalizationR.string.KP)),
                        singleLine = true
                    )
                )
            // The leading back icon sends the same OnBackClick event as the error and empty pages,
            // so every page leaves the screen the same way.
            val onBackClick = ToolbarLeading.createBackIcon({ onNewEvent(AllocationEvent.OnBackClick) })

            // The shadow elevation is derived from the shared list state, so the toolbar shadow
            // follows how far the list has scrolled.
            val lazyListElevation: Dp = lazyListElevation(listState)

            // The layout supplies contentPadding to the content lambda, and the scrollable content
            // applies it so the list starts below the collapsing area.
            CollapsingToolbarLayout(
                content = { contentPadding ->
                    AllocationScrollableContent(
                        state = state,
                        listState = listState,
                        onNewEvent = onNewEvent,
                        onConfirmClick = { onNewEvent(AllocationEvent.OnConfirmButtonClick) },
                        onAddNewEtfClick = { onNewEvent(AllocationEvent.OnAddNewETFClick) },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding),
                        title = lokaliseString(LocalizationR.string.XP),
                    )
                },
                collapsingContent = {
                    AllocationCollapsingContent(
                        chartData = state.chartData,
                        contentNotificationViewState = state.contentNotificationViewState,
                        investmentData = state.investmentData,
                        returnValue = state.returnValue,
                        onAutoAllocateClick = { onNewEvent(AllocationEvent.OnAutoAllocateClick) },
                    )
                },
                maxHeight = collapsingContentExpandedStateHeight,
                pinnedHeight = collapsingContentCollapsedStateHeight,
                toolbarText = titleText,
                shadowElevation = lazyListElevation,
                modifier = Modifier.testTag("EditPortfolioContent"),
                leading = onBackClick
            )
        }

        // The loader is placed after the page inside the same Box, so it draws on top of whichever
        // page is shown; it is checked on its own, apart from isError and isEmpty.
        if (state.isLoading) {
            Loader(
                Modifier
                    .padding(top = AppTheme.dimens.verticalSpacing)
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Screens 480.dp wide or less get a taller expanded area (312.dp instead of 284.dp) and a larger
 * bottom padding (46.dp instead of 35.dp).
 */
@Composable
private fun getCollapsingContentHeights(configuration: Configuration): Pair<Dp, Dp> {
    var collapsingContentExpandedStateHeight = 284.dp
    // The pinned height is worked out for the wide layout first and then recomputed if the narrow
    // branch changes the expanded height.
    var minPageHeight = countCollapsingContentMinHeight(collapsingContentExpandedStateHeight, 35.dp)

    // Narrow screens get a taller collapsing area
    if (configuration.screenWidthDp.dp <= 480.dp) {
        collapsingContentExpandedStateHeight = 312.dp
        minPageHeight = countCollapsingContentMinHeight(collapsingContentExpandedStateHeight, 46.dp)
    }
    return collapsingContentExpandedStateHeight to minPageHeight
}

@Composable
private fun countCollapsingContentMinHeight(
    screenHeight: Dp,
    bottomPadding: Dp
): Dp {
    // Half of the theme's collapsedHeight is taken off the top; if collapsedHeight were 56.dp, a
    // 284.dp area with 35.dp bottom padding would give 284 - 28 - 35 = 221.dp.
    val topPadding = AppTheme.dimens.collapsedHeight / 2
    return screenHeight - topPadding - bottomPadding
}

@Preview
@Composable
private fun ChangeAllocationPagePreview() {
    AppThemePreview {
        // The preview passes a default AllocationState and an event handler that does nothing, so
        // no clicks reach any logic.
        ChangeAllocationPage(state = AllocationState(), onNewEvent = {})
    }
}
