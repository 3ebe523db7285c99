/*
 * Shows a tab bar above a horizontal pager, both driven by one pager state, so tapping a tab and
 * swiping a page stay in step. The pages come from PortfolioPage.sectionsPages, and the pager
 * shows either the sections content or the history screen for each one. A coroutine watches the
 * current page, reports each change to the caller, and records whether History is the page being
 * shown. That flag is then passed into the history screen.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import com.pelvonex.portfolio.ui.history.HistoryPortfolioScreen
import com.pelvonex.portfolio.ui.history.model.CashOperationsDataVariant
import com.pelvonex.portfolio.ui.history.model.ClosedPositionsDataVariant
import com.pelvonex.portfolio.ui.history.model.HistoryPage
import com.pelvonex.portfolio.ui.sections.SectionsData
import com.pelvonex.portfolio.ui.sections.SectionsScreen
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PortfolioSectionsScreen(
    sectionsData: SectionsData,
    closedPositionsDataVariant: ClosedPositionsDataVariant,
    cashOperationsDataVariant: CashOperationsDataVariant,
    onPageChanged: (SectionsPage) -> Unit,
    onHistoryPageChanged: (HistoryPage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Becomes true only while the pager's current page is History, and stays false until the page
    // watcher below first runs.
    var isHistorySelected by remember { mutableStateOf(false) }
    val pages = PortfolioPage.sectionsPages
    val pagerState = rememberPagerState(pageCount = { pages.size })
    // Labels keep the same order as pages, so tab index i and pager index i name the same page;
    // each label passes the page's toString() to orPageName.
    val tabs = pages.map { lokaliseString(it.titleRes).orPageName(it.toString()) }.toImmutableList()

    // snapshotFlow emits the starting page once and then each later change, so the caller is also
    // told about the first page. Keying on pagerState keeps this watcher from restarting on
    // recomposition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collectLatest { currentPage ->
                onPageChanged(pages[currentPage])
                // Swiping onto the History index sets the flag to true, and swiping to any other
                // page sets it back to false.
                isHistorySelected = pages[currentPage] == PortfolioPage.History
            }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabBar(
            pagerState = pagerState,
            tabs = tabs,
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacing)
                .testTag("PortfolioTabBar"),
        )

        // Each page index maps back through pages, and any page other than Portfolio or History
        // shows nothing.
        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (pages[page]) {
                PortfolioPage.Portfolio -> {
                    SectionsScreen(
                        sectionsData = sectionsData,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                PortfolioPage.History -> {
                    // The history screen gets isHistorySelected, so it sees true only while its
                    // own page is current.
                    HistoryPortfolioScreen(
                        onPageChanged = onHistoryPageChanged,
                        isNewHistoryEnabled = isHistorySelected,
                        closedPositionsDataVariant = closedPositionsDataVariant,
                        cashOperationsDataVariant = cashOperationsDataVariant,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                else -> Unit
            }
        }
    }
}
