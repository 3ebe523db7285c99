/*
 * Shows the portfolio's my-trades area as a tabbed pager built from PortfolioPage.myTradesPages,
 * or an error view in its place when the open positions data reports an error. A coroutine watches
 * the pager's current page, reports each page to onPageChanged and updates two visibility flags.
 * Those flags are passed down so each child screen knows whether its own page is the selected one.
 * History sub-page changes go out through onHistoryPageChanged.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.TabBar
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.ui.history.HistoryPortfolioScreen
import com.pelvonex.portfolio.ui.history.model.CashOperationsDataVariant
import com.pelvonex.portfolio.ui.history.model.ClosedPositionsDataVariant
import com.pelvonex.portfolio.ui.history.model.HistoryPage
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesAsOnlyProductScreen
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest

/**
 * The caller owns all data. This composable keeps only the pager position and two visibility
 * flags, which are remembered and reset if it leaves composition.
 */
@Composable
fun PortfolioMyTradesScreen(
    myTradesData: MyTradesData,
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    closedPositionsDataVariant: ClosedPositionsDataVariant,
    cashOperationsDataVariant: CashOperationsDataVariant,
    onPageChanged: (MyTradesPage) -> Unit,
    onHistoryPageChanged: (HistoryPage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flags start out matching page 0, which is MyTrades in myTradesPages, so the first frame
    // is right before the effect's first emission arrives.
    var isHistoryPageVisible by remember { mutableStateOf(false) }
    var isMyTradesPageVisible by remember { mutableStateOf(true) }
    val myTradesPages = PortfolioPage.myTradesPages
    // The page count comes from the list, so pager index i always maps to myTradesPages[i], and
    // reordering the list changes which index each screen occupies.
    val pagerState = rememberPagerState { myTradesPages.size }
    // Titles are built in page order, so tab i labels page i; each resource lookup goes through
    // orPageName with the page's toString() as its argument.
    val pagesTitle =
        myTradesPages.map { lokaliseString(it.titleRes).orPageName(it.toString()) }.toImmutableList()

    // Report the selected page and track which page is currently shown.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at start and then on each change, so onPageChanged
        // also fires once for MyTrades at index 0 with no swipe. The effect is launched whether or
        // not the error branch is shown.
        snapshotFlow { pagerState.currentPage }.collectLatest {
            onPageChanged(myTradesPages[it])
            // Each flag is true only while its own page is current; for example, landing on index
            // 1 sets the History flag true and the MyTrades flag false.
            isHistoryPageVisible = myTradesPages[it] == PortfolioPage.History
            isMyTradesPageVisible = myTradesPages[it] == PortfolioPage.MyTrades
        }
    }

    // On error the tab bar and pager are not composed at all, and the caller's modifier goes to
    // the error view instead of the column.
    if (openPositionsData.state.showError) {
        ErrorView(
            state = ErrorViewState(
                title = lokaliseString(R.string.M20),
                description = lokaliseString(R.string.L20),
            ),
            modifier = modifier
                .fillMaxWidth()
                .testTag("PortfolioMyTradesErrorView"),
        )
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // TabBar and HorizontalPager share one pagerState, so both read the same current page.
            TabBar(
                pagerState = pagerState,
                tabs = pagesTitle,
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacing)
                    .testTag("PortfolioMyTradesTabBar"),
            )
            HorizontalPager(
                state = pagerState,
            ) { page ->
                when (myTradesPages[page]) {
                    // Each child gets a visibility flag tied to the current page, so it can tell
                    // when the pager composes it while it is not the selected page.
                    PortfolioPage.MyTrades -> MyTradesAsOnlyProductScreen(
                        myTradesData = myTradesData,
                        openPositionsData = openPositionsData,
                        pendingOrdersData = pendingOrdersData,
                        showHistory = isMyTradesPageVisible,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("PortfolioMyTradesAsOnlyProductScreen"),
                    )
                    PortfolioPage.History -> HistoryPortfolioScreen(
                        onPageChanged = onHistoryPageChanged,
                        isNewHistoryEnabled = isHistoryPageVisible,
                        closedPositionsDataVariant = closedPositionsDataVariant,
                        cashOperationsDataVariant = cashOperationsDataVariant,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("PortfolioMyTradesHistoryScreen"),
                    )
                }
            }
        }
    }
}
