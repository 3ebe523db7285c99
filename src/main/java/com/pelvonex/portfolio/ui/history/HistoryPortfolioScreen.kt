/*
 * Hosts the two-tab history screen, where a segmented control and a horizontal pager share one
 * pager state. Each pager page renders either the legacy or the new screen, depending on which
 * data variant the caller passed. The pager's current page is turned into a flow and forwarded to
 * onPageChanged, gated by isNewHistoryEnabled.
 */
package com.pelvonex.portfolio.ui.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.padding
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.portfolio.cashOperations.ui.CashOperationsScreen
import com.pelvonex.portfolio.closedPositions.ui.ClosedPositionsScreen
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyScreen
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyScreen
import com.pelvonex.portfolio.ui.history.model.CashOperationsDataVariant
import com.pelvonex.portfolio.ui.history.model.ClosedPositionsDataVariant
import com.pelvonex.portfolio.ui.history.model.HistoryPage
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collectLatest
import com.pelvonex.portfolio.ui.portfolio.orPageName

@Composable
internal fun HistoryPortfolioScreen(
    onPageChanged: (HistoryPage) -> Unit,
    isNewHistoryEnabled: Boolean,
    closedPositionsDataVariant: ClosedPositionsDataVariant,
    cashOperationsDataVariant: CashOperationsDataVariant,
    modifier: Modifier = Modifier,
) {
    // Pager indices map to HistoryPage.entries by position, so the enum's declaration order
    // decides which page sits at index 0.
    val pages = HistoryPage.entries
    val pagerState = rememberPagerState { pages.size }
    // Tabs are listed in a fixed order, closed positions then cash operations. They line up with
    // the pager only while that order matches HistoryPage.entries and their count equals
    // pages.size.
    val tabs = persistentListOf(
        SegmentedControl.Type.Text(text = HistoryPage.CLOSED_POSITIONS.pageTitleRes.lokaliseString().orPageName(HistoryPage.CLOSED_POSITIONS.name)),
        SegmentedControl.Type.Text(text = HistoryPage.CASH_OPERATIONS.pageTitleRes.lokaliseString().orPageName(HistoryPage.CASH_OPERATIONS.name)),
    )

    // Page changes are reported only when the new history is enabled
    LaunchedEffect(pagerState, isNewHistoryEnabled) {
        // snapshotFlow emits the current page when collection starts and again each time it
        // changes. So when the effect restarts after isNewHistoryEnabled flips, the page already
        // shown is reported again; for example, turning the flag on while index 1 is visible calls
        // onPageChanged with pages[1].
        snapshotFlow { pagerState.currentPage }
            .collectLatest {
                // The flag is the value captured when the effect started, and listing it as a
                // LaunchedEffect key restarts collection so this check sees a new value.
                if (isNewHistoryEnabled) {
                    onPageChanged(pages[it])
                }
            }
    }

    Column(modifier = modifier) {
        // Gets the same pagerState as the pager below, so both work from one current page.
        SegmentedControl(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.horizontalSpacing,
                    vertical = AppTheme.dimens.verticalSpacing,
                )
                .testTag("HistorySegmentedControl"),
            size = SegmentedControl.Size.M,
            tabs = tabs,
            pagerState = pagerState,
        )

        // A beyondViewportPageCount of pages.size - 1 keeps every page composed, not only the
        // visible one. With two pages that is one extra page, so the off-screen page stays in
        // composition.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = pages.size - 1,
        ) { page ->
            when (pages[page]) {
                HistoryPage.CLOSED_POSITIONS -> {
                    // Binding the parameter to dataVariant lets the smart cast to Legacy or New
                    // expose its data, and any other variant leaves this page empty.
                    when (val dataVariant = closedPositionsDataVariant) {
                        is ClosedPositionsDataVariant.Legacy ->
                            ClosedPositionsLegacyScreen(
                                data = dataVariant.data,
                            )
                        is ClosedPositionsDataVariant.New ->
                            ClosedPositionsScreen(
                                data = dataVariant.data,
                            )
                        else -> Unit
                    }
                }

                HistoryPage.CASH_OPERATIONS -> {
                    // Same choice as for closed positions: the legacy or the new screen by
                    // variant, and an empty page otherwise.
                    when (val dataVariant = cashOperationsDataVariant) {
                        is CashOperationsDataVariant.Legacy ->
                            CashOperationsLegacyScreen(
                                data = dataVariant.data,
                            )
                        is CashOperationsDataVariant.New ->
                            CashOperationsScreen(
                                data = dataVariant.data,
                            )
                        else -> Unit
                    }
                }
            }
        }
    }
}
