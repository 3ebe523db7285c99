/*
 * Lays out the my-trades screen as a segmented control above a horizontal pager, with both driven
 * by one PagerState. The control highlights pagerState.currentPage, and a tap only starts an
 * animated scroll. A launched effect watches the settled page and reports it to the caller. The
 * caller's data objects go unchanged to CompactOpenPositionsScreen and PendingOrdersScreen.
 */
package com.pelvonex.portfolio.myTrades.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.openPositions.compact.CompactOpenPositionsScreen
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersScreen
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The my-trades pages (compact open positions, pending orders) under a segmented control; each
 * settled page is reported through onMyTradesPageChange.
 */
@Composable
internal fun MyTradesContent(
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    modifier: Modifier = Modifier,
    onMyTradesPageChange: (MyTradesPage) -> Unit,
) {
    // Tab index, pager index and enum ordinal line up only because the control and the pager both
    // index into this same list.
    val pages = MyTradesPage.entries
    val pagerState = rememberPagerState { pages.size }
    // Scope for the scroll animation that the tap callback starts, since that callback runs
    // outside composition.
    val scope = rememberCoroutineScope()

    // Keyed on pagerState, so the collection starts once and restarts only if the state object
    // itself changes.
    LaunchedEffect(pagerState) {
        // settledPage changes only after a swipe or an animated scroll ends, so partial swipes are
        // not reported. snapshotFlow also emits the value current when collection starts, so the
        // initial page is reported on first composition.
        snapshotFlow { pagerState.settledPage }.collectLatest { onMyTradesPageChange(pages[it]) }
    }

    Column(modifier = modifier) {
        // The selected tab follows currentPage while the pager animates; the page event comes
        // later, from the settled-page flow.
        SegmentedControl(
            selectedTabIndex = pagerState.currentPage,
            tabs = pages.map { SegmentedControl.Type.Text(text = lokaliseString(it.pageTitleRes)) }.toImmutableList(),
            size = SegmentedControl.Size.M,
            onTabSelected = { scope.launch { pagerState.animateScrollToPage(it) } },
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding)
                .testTag("MyTradesSwitchBar"),
        )
        // Pages are composed on demand by index, and each one is sized to fill the pager's
        // viewport.
        HorizontalPager(state = pagerState) { index ->
            when (pages[index]) {
                MyTradesPage.OPEN_POSITIONS -> CompactOpenPositionsScreen(
                    openPositionsData = openPositionsData,
                    modifier = Modifier.fillMaxSize().testTag("MyTradesOpenPositions"),
                )

                MyTradesPage.PENDING_ORDERS -> PendingOrdersScreen(
                    pendingOrdersData = pendingOrdersData,
                    modifier = Modifier.fillMaxSize().testTag("MyTradesPendingOrders"),
                )
            }
        }
    }
}
