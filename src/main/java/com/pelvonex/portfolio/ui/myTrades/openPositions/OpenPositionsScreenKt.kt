/*
 * Renders the open-positions tab by picking one of four states in a fixed priority: error, then
 * loading, then empty, then the populated list. The populated list is a lazy column with an
 * optional first row driven by a separate trades state, then a sort and view-switch action bar,
 * then the position items in a compact or comfortable layout. A one-shot effect on the
 * open-positions data can request a scroll to a position; the list jumps there and then calls
 * clearEffect to consume the request. The scroll arithmetic depends on exactly which leading items
 * the column contains.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.ListActions
import com.pelvonex.portfolio.common.ui.component.empty.EmptyView
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEffect
import com.pelvonex.portfolio.openPositions.ui.openPositions.compact.compactOpenPositionsList
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * The when branches are tested top to bottom, so an error hides both loading and empty states, and
 * loading hides the empty state; the list appears only when none of the three applies. The
 * caller's modifier goes to whichever branch wins, and the empty and list branches add their own
 * test tags.
 */
@Composable
fun OpenPositionsScreen(
    openPositionsData: OpenPositionsData,
    myTradesData: MyTradesData,
    showValueProfit: Boolean,
    modifier: Modifier = Modifier,
) {
    val state = openPositionsData.state
    when {
        // The retry button reports through the open-positions data's onErrorActionClick, while the
        // empty-state button below reports through the trades data instead.
        state.showError -> {
            ErrorView(
                state = ErrorViewState(
                    title = lokaliseString(R.string.G00),
                    description = lokaliseString(R.string.F00)
                ),
                modifier = modifier,
                button = ErrorViewButton.Visible(
                    text = lokaliseString(R.string.E00),
                    onClick = openPositionsData.onErrorActionClick
                ),
            )
        }

        state.isLoading -> {
            LoaderWithDescription(
                state = LoadingState(
                    title = lokaliseString(R.string.e30),
                    text = lokaliseString(R.string.d30)
                ),
                modifier = modifier
            )
        }

        state.emptyViewState != null -> {
            // The branch condition has already checked this property for null, so the assertion
            // holds as long as reading it a second time returns the same value.
            val emptyViewState = state.emptyViewState!!
            EmptyView(
                state = emptyViewState,
                modifier = modifier.testTag("OpenPositionsEmptyState"),
                onClick = myTradesData.onEmptyButtonClick
            )
        }

        else -> {
            OpenPositionsWithValueProfit(
                openPositionsData = openPositionsData,
                myTradesData = myTradesData,
                showValueProfit = showValueProfit,
                modifier = modifier.testTag("OpenPositionsPortfolioInstrumentList")
            )
        }
    }
}

/**
 * The order of items in the column (value-profit row, action bar, then positions) is what the
 * scroll offsets in the effect rely on, so adding, removing or splitting a leading item means
 * changing those offsets too.
 */
@Composable
private fun OpenPositionsWithValueProfit(
    openPositionsData: OpenPositionsData,
    myTradesData: MyTradesData,
    showValueProfit: Boolean,
    modifier: Modifier,
    ) {
    // Remembered across recompositions and shared by the scroll effect and the comfortable list
    // builder, so both operate on the same scroll position.
    val scrollState = rememberLazyListState()

    // Keyed on the effect value, so a new effect cancels any running scroll coroutine and starts a
    // fresh one, while recompositions with the same effect do not restart it.
    LaunchedEffect(openPositionsData.effect) {
        launch {
            // Copied into a local so the type check below smart-casts it and gives access to the
            // requested index.
            val currentEffect = openPositionsData.effect
            if (currentEffect is OpenPositionsEffect.ScrollToSpecificPosition) {
                // Each position takes two list items; the actions item shifts everything by one,
                // and the value/profit row by one more
                val position = if (showValueProfit) {
                    currentEffect.index * 2 + 2
                } else {
                    currentEffect.index * 2 + 1
                }
                // For example, index 3 scrolls to item 8 with the value/profit row shown, and to
                // item 7 without it.
                scrollState.scrollToItem(position)
                // Runs only after scrollToItem returns, so the request is consumed once the jump
                // has happened; if the coroutine is cancelled mid-scroll, the effect stays set.
                openPositionsData.clearEffect()
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        state = scrollState
    ) {
        // This optional leading item is the reason the scroll offset differs by one between the
        // two cases above.
        if (showValueProfit) {
            item(key = "value-profit") {
                // Any trades state not matched here renders nothing, but the keyed item still
                // exists in the column, so the scroll offsets stay valid whatever the trades state
                // is.
                when (val state = myTradesData.state) {
                    MyTradesState.Loading -> {
                        LoaderNew(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("MyTradesLoaderWithDescription"),
                            indicatorColor = AppTheme.colors.primary.strong
                        )
                    }
                    MyTradesState.Error -> {
                        ContentNotificationNew(
                            type = ContentNotificationNew.Type.WARNING,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.dimens.horizontalPadding),
                            title = lokaliseString(R.string.G00),
                            description = lokaliseString(R.string.F00).simple(),
                            slot = {
                                ButtonNew(
                                    text = lokaliseString(R.string.E00),
                                    style = ButtonNew.Style.PRIMARY,
                                    size = ButtonNew.Size.S,
                                    onClick = myTradesData.onErrorActionClick,
                                    iconMode = ButtonNew.IconMode.Start(ProfitIcons.Refresh.icon),
                                )
                            },
                        )
                    }
                    is MyTradesState.Content -> {
                        PortfolioRow(
                            type = PortfolioRowType.Profit(
                                returnValue = state.value,
                                profit = state.profit,
                                additionalInfo = state.currency,
                            ),
                            showChevron = false,
                            title = lokaliseString(R.string.p30),
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                                .testTag("OpenPositionsPortfolioRow")
                        )
                    }
                    else -> {}
                }
            }
        }
        // The action bar and the separator share a single keyed item, so together they count as
        // one index in the scroll arithmetic.
        item(key = "listItems") {
            ListActions(
                actions = persistentListOf(
                    ListActions.Action(
                        title = lokaliseString(R.string.f30),
                        icon = ProfitIcons.Sort.icon,
                        onClick = openPositionsData.onGoToSort,
                        testTag = "SortButton"
                    ),
                    ListActions.Action(
                        title = lokaliseString(R.string.c30),
                        icon = ProfitIcons.List.icon,
                        onClick = openPositionsData.onChangeView,
                        testTag = "ChangeViewButton"
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )
            SeparatorNew(
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Position items are appended after the header items, which is why every scroll target is
        // shifted past them.
        addOpenPositionsListItems(
            openPositionsData = openPositionsData,
            scrollState = scrollState,
        )
    }
}

/**
 * Any view variant other than COMPACT falls through to the comfortable layout, and only that
 * layout receives the shared scroll state.
 */
private fun LazyListScope.addOpenPositionsListItems(
    openPositionsData: OpenPositionsData,
    scrollState: LazyListState,
) {
    val state = openPositionsData.state
    if (state.viewVariant == OpenPositionsViewVariant.COMPACT) {
        compactOpenPositionsList(openPositionsData)
    } else {
        comfortOpenPositionsList(
            openPositionsData = openPositionsData,
            listState = scrollState,
        )
    }
}

@Composable
@Preview
private fun OpenPositionsScreenPreview() {
    // The preview renders only the theme wrapper, with no screen content placed inside it.
    AppThemePreview {
    }
}
