/*
 * Builds a tabbed trades view in which a segmented control and a horizontal pager share one pager
 * state, so tapping a tab and swiping a page move together. The pages come from the MyTradesPage
 * entries in declaration order. The open positions and pending orders pages get their own screens
 * fed with the passed-in data, and any other entry renders nothing. While notifyPageChanged is
 * true, the current page is reported back through myTradesData.onPageChanged.
 */
package com.pelvonex.portfolio.ui.myTrades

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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersScreen
import com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsScreen
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import com.pelvonex.portfolio.ui.portfolio.orPageName

@Composable
public fun MyTradesContent(
    myTradesData: MyTradesData,
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    notifyPageChanged: Boolean,
    showValueProfit: Boolean,
    modifier: Modifier = Modifier,
) {
    // Enum declaration order fixes both the tab order and the pager index, so page 0 is always the
    // first MyTradesPage entry.
    val items = MyTradesPage.entries.toTypedArray()

    // The page count is read from items, so the number of tabs and pages always matches the
    // entries and every pager index is valid for items.
    val pagerState = rememberPagerState { items.size }

    // The effect is keyed on notifyPageChanged, so flipping the flag restarts collection, and
    // snapshotFlow's first emission reports the page already showing at that moment.
    LaunchedEffect(pagerState, notifyPageChanged) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest { currentPage ->
                if (notifyPageChanged) {
                    // The current page index maps straight into items, which holds because the
                    // pager was sized from the same array.
                    myTradesData.onPageChanged(
                        items[currentPage]
                    )
                }
            }
    }

    Column(
        modifier = modifier
    ) {
        SegmentedControl(
            pagerState = pagerState,
            tabs = items.map { item ->
                SegmentedControl.Type.Text(
                    text = lokaliseString(item.pageTitleRes).orPageName(item.name)
                )
            }.toImmutableList(),
            size = SegmentedControl.Size.M,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding)
                .testTag("MyTradesSwitchBar")
        )

        // This pager reuses the segmented control's pagerState, so a swipe here also moves the
        // selected tab.
        HorizontalPager(
            state = pagerState,
        ) { index ->
            when (items[index]) {
                MyTradesPage.OPEN_POSITIONS -> OpenPositionsScreen(
                    openPositionsData = openPositionsData,
                    myTradesData = myTradesData,
                    showValueProfit = showValueProfit,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("MyTradesOpenPositions")
                )
                MyTradesPage.PENDING_ORDERS -> PendingOrdersScreen(
                    pendingOrdersData = pendingOrdersData,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("MyTradesPendingOrders"),
                    onEmptyClick = myTradesData.onEmptyButtonClick
                )
                else -> {}
            }
        }
    }
}

@Preview(device = Devices.PIXEL, showBackground = true)
@Composable
private fun MyTradesContentPreview() {
    AppThemePreview {
    }
}
