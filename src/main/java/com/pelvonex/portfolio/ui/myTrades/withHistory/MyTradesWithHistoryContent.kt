/*
 * Renders the trades screen as a tab bar above a horizontal pager, with one page for each entry of
 * MyTradesWithHistoryPage, in enum order. The pager's current page is watched, and each change is
 * passed to myTradesData, so the caller learns which tab is showing. While the trades state is
 * NetworkDisconnected, the open and pending pages show a network error instead of their content.
 * The closed and cash operation pages render their screens regardless of that state.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import kotlinx.coroutines.flow.flowOf
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.cashOperations.ui.CashOperationsScreen
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.closedPositions.ui.ClosedPositionsScreen
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersScreen
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import com.pelvonex.portfolio.ui.myTrades.component.ScrollableTabBar
import com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsScreen
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import com.pelvonex.portfolio.ui.portfolio.orPageName

@Composable
internal fun MyTradesWithHistoryContent(
    myTradesData: MyTradesData,
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    closedPositionsData: ClosedPositionsData,
    cashOperationsData: CashOperationsData,
    modifier: Modifier = Modifier,
) {
    // Page order and count come from the enum's declaration order, and pager index i maps to
    // pages[i], so reordering the enum reorders the tabs.
    val pages = MyTradesWithHistoryPage.entries.toTypedArray()
    // The page-count lambda returns the array size, which is four for the current enum.
    val pagerState = rememberPagerState { pages.size }

    // Reports every page change of the pager to the trades data
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once at start and then on each distinct change, and
        // collectLatest cancels an unfinished handler when a newer page arrives. The effect is
        // keyed on pagerState, so it restarts only if that state object is replaced.
        snapshotFlow { pagerState.currentPage }.collectLatest { pageIndex ->
            myTradesData.onMyTradesWithHistoryPageChanged(pages[pageIndex])
        }
    }

    Column(modifier = modifier) {
        // Tab titles are built from the same pages array in the same order, so tab i and pager
        // page i always match. orPageName receives the enum constant's name as the alternative
        // title.
        ScrollableTabBar(
            pagerState = pagerState,
            tabs = pages.map { page -> lokaliseString(page.pageTitleRes).orPageName(page.name) }.toImmutableList(),
            modifier = Modifier
                .padding(bottom = Theme.dimens.contentSpacing)
                .testTag("MyTradesTabBar"),
        )

        // Each call of this lambda builds the content for one index. The when covers every enum
        // constant, so adding a page to the enum requires a new branch here.
        HorizontalPager(state = pagerState) { index ->
            when (pages[index]) {
                MyTradesWithHistoryPage.OPEN ->
                    if (myTradesData.state is MyTradesState.NetworkDisconnected) {
                        NetworkDisconnected()
                    } else {
                        OpenPositionsScreen(
                            openPositionsData = openPositionsData,
                            myTradesData = myTradesData,
                            showValueProfit = false,
                            modifier = Modifier
                                .fillMaxSize()
                                .testTag("MyTradesOpenPositions"),
                        )
                    }
                MyTradesWithHistoryPage.PENDING ->
                    if (myTradesData.state is MyTradesState.NetworkDisconnected) {
                        NetworkDisconnected()
                    } else {
                        // The empty-state click is routed to the trades-level handler rather than
                        // one owned by the pending orders data.
                        PendingOrdersScreen(
                            pendingOrdersData = pendingOrdersData,
                            modifier = Modifier
                                .fillMaxSize()
                                .testTag("MyTradesPendingOrders"),
                            onEmptyClick = myTradesData.onEmptyButtonClick,
                        )
                    }
                // Closed positions and cash operations have no disconnected check and render from
                // their own data in every trades state.
                MyTradesWithHistoryPage.CLOSED ->
                    ClosedPositionsScreen(data = closedPositionsData)
                MyTradesWithHistoryPage.CASH_OPERATIONS ->
                    CashOperationsScreen(data = cashOperationsData)
            }
        }
    }
}

/**
 * Preview uses a loading trades state, default data objects and empty pagination flows.
 */
@Composable
private fun MyTradesWithHistoryContentPreview() {
    AppThemePreview {
        MyTradesWithHistoryContent(
            myTradesData = MyTradesData(state = MyTradesState.Loading),
            openPositionsData = OpenPositionsData(),
            pendingOrdersData = PendingOrdersData(),
            closedPositionsData = ClosedPositionsData(ClosedPositionsState(), pagination = flowOf()),
            cashOperationsData = CashOperationsData(CashOperationsState(), pagination = flowOf<Any>()),
        )
    }
}

/**
 * Full-size error view for the open and pending pages while the network is disconnected, tagged
 * for UI tests.
 */
@Composable
private fun NetworkDisconnected() {
    ErrorView(
        state = ErrorViewState(
            title = lokaliseString(R.string.M20),
            description = lokaliseString(R.string.L20),
        ),
        modifier = Modifier
            .fillMaxSize()
            .testTag("MyTradesNetworkDisconnectedError"),
    )
}
