/*
 * Shows a history screen with one tab and one pager page for each HistoryPage entry, under a top
 * bar with a back action that calls onBackClicked. The tab bar and the pager get the same
 * pagerState. An effect watches the current page and reports the matching HistoryPage through
 * onPageChanged. Each page draws its screen from the data passed in.
 */
package com.pelvonex.portfolio.ui.history.independent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.TabBar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.cashOperations.ui.CashOperationsScreen
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.closedPositions.ui.ClosedPositionsScreen
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.ui.history.model.HistoryPage
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import com.pelvonex.portfolio.ui.portfolio.orPageName

@Composable
internal fun HistoryIndependentScreen(
    onPageChanged: (HistoryPage) -> Unit,
    closedPositionsData: ClosedPositionsData,
    cashOperationsData: CashOperationsData,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The enum's declaration order sets the tab order, so pager index i is always pages[i]. A new
    // entry adds a tab and a page.
    val pages = HistoryPage.entries
    val pagerState = rememberPagerState { pages.size }

    // Keyed on pagerState, so the collector restarts only when that object changes. snapshotFlow
    // emits the starting page (0, the first entry) and then each change to a different page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest { page -> onPageChanged(pages[page]) }
    }

    Scaffold(
        topBar = {
            renderTitleTopbar(
                title = lokaliseString(R.string.Z10),
                startElements = backNavigationElements(onClick = onBackClicked),
            )
        },
        modifier = modifier,
        containerColor = AppTheme.tokensNew.surface.background,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            TabBar(
                pagerState,
                pages.map { lokaliseString(it.pageTitleRes).orPageName(it.name) }.toImmutableList(),
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacing),
            )

            HorizontalPager(state = pagerState) { page ->
                when (pages[page]) {
                    HistoryPage.CLOSED_POSITIONS -> ClosedPositionsScreen(closedPositionsData)
                    HistoryPage.CASH_OPERATIONS -> CashOperationsScreen(cashOperationsData)
                    else -> {}
                }
            }
        }
    }
}
