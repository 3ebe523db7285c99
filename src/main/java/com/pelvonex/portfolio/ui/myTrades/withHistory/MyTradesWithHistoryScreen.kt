/*
 * Builds a trades screen with a collapsing header above a content area. The content area receives
 * the open position, pending order, closed position and cash operation data, and a topbar carries
 * back and search actions. The header's content and height follow myTradesData.state: Content
 * shows an account summary with three value rows, Loading shows a skeleton, and any other state
 * collapses the header to zero. The summary and the skeleton each report their laid-out height
 * into local state, and that height becomes the header's maximum height. A flag set by the
 * collapsing layout, together with the state, decides whether the topbar shows its title.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.homeCommon.ui.component.AccountSummary
import com.pelvonex.homeCommon.ui.component.AccountSummarySkeleton
import com.pelvonex.homeCommon.ui.component.AccountSummaryValue
import com.pelvonex.homeCommon.ui.component.CollapsingToolbarLayout
import com.pelvonex.homeCommon.ui.component.topbar.AccountSummaryAnimatedTopbar
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocalizationsR

import kotlinx.collections.immutable.persistentListOf

/**
 * User actions leave this composable only through callbacks: back goes to onBackClicked and search
 * goes to myTradesData.onSearchClick.
 */
@Composable
internal fun MyTradesWithHistoryScreen(
    myTradesData: MyTradesData,
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    closedPositionsData: ClosedPositionsData,
    cashOperationsData: CashOperationsData,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Placeholder maximum header height, used until the summary or skeleton is first positioned
    // and reports its real height; remember keeps it across recompositions.
    var toolbarHeight by remember { mutableStateOf(100.dp) }
    // Starts true and is then driven only by the collapsing layout's setExpanded callback.
    var isTopbarVisible by remember { mutableStateOf(true) }

    // Captured here so the positioning callbacks below can convert pixel sizes to dp.
    val density = LocalDensity.current

    // A pinnedHeight of zero lets the header collapse completely, and a shadowElevation of zero
    // draws no shadow beneath it.
    CollapsingToolbarLayout(
        content = { contentPadding ->
            MyTradesWithHistoryContent(
                myTradesData = myTradesData,
                openPositionsData = openPositionsData,
                pendingOrdersData = pendingOrdersData,
                closedPositionsData = closedPositionsData,
                cashOperationsData = cashOperationsData,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = contentPadding)
                    .testTag("MyTradesContent"),
            )
        },
        collapsingContent = {
            when (myTradesData.state) {
                is MyTradesState.Content -> {
                    // The smart cast on state exposes value, currency, freeFundsState, profit and
                    // marginLevel. Profit goes through toAccountSummaryValue, so its display type
                    // follows the ReturnValue variant. Free funds always use DEFAULT, and
                    // marginLevel is passed through as given.
                    AccountSummary(
                        state = AccountSummary.State(
                            value = myTradesData.state.value,
                            currency = myTradesData.state.currency,
                            values = persistentListOf(
                                AccountSummary.ValueRow(
                                    title = lokaliseString(LocalizationsR.string.hj).decoratableString(),
                                    accountSummaryValue = AccountSummaryValue(myTradesData.state.freeFundsState.value, ValueText.Type.DEFAULT),
                                    testTag = "AccountSummaryFreeFunds",
                                ),
                                AccountSummary.ValueRow(
                                    title = lokaliseString(LocalizationsR.string.mj).decoratableString(),
                                    accountSummaryValue = myTradesData.state.profit.toAccountSummaryValue(),
                                    testTag = "AccountSummaryProfit",
                                ),
                                AccountSummary.ValueRow(
                                    title = lokaliseString(LocalizationsR.string.kj).decoratableString(),
                                    accountSummaryValue = myTradesData.state.marginLevel,
                                    testTag = "AccountSummaryMarginLevel"
                                ),
                            ),
                        ),
                        action = AccountSummary.Action.None,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Theme.dimens.headerPadding)
                            .onGloballyPositioned {
                                // This runs after each layout pass, so if the summary's height
                                // changes, maxHeight follows on the next recomposition. For
                                // example, 300 px at density 2.0 becomes 150.dp.
                                toolbarHeight = with(density) { it.size.height.toDp() }
                            },
                    )
                }
                // Loading is matched by equality rather than by type. The skeleton measures itself
                // the same way, so the header keeps a real height while data loads. In any other
                // state the height is reset to 0.dp, so after a return to Content the header
                // starts at zero until the summary reports its height.
                MyTradesState.Loading -> AccountSummarySkeleton(
                    withLeadingInfo = false,
                    modifier = Modifier
                        .padding(top = Theme.dimens.headerPadding)
                        .onGloballyPositioned { coordinates ->
                            toolbarHeight = with(density) { coordinates.size.height.toDp() }
                        }
                )

                else -> toolbarHeight = 0.dp
            }
        },
        // Only the summary and its skeleton measure the toolbar; other states show the topbar alone.
        maxHeight = if (myTradesData.state is MyTradesState.Content || myTradesData.state == MyTradesState.Loading) toolbarHeight else 0.dp,
        pinnedHeight = 0.dp,
        setExpanded = { isTopbarVisible = it },
        shadowElevation = 0.dp,
        body = {
            val isTopBarVisible = isTopbarVisible || myTradesData.state !is MyTradesState.Content
            AccountSummaryAnimatedTopbar(
                showTitle = isTopBarVisible,
                accountValueComposable = {
                    if (myTradesData.state is MyTradesState.Content) {
                        // The title is forced visible whenever the state is not Content, but this
                        // text renders only for Content, so in other states the title slot is
                        // empty. Value and currency are joined by one space and limited to one
                        // line with an ellipsis, so a long amount cannot wrap inside the topbar.
                        Text(
                            text = "${myTradesData.state.value} ${myTradesData.state.currency}",
                            style = Theme.typography.titleSmall,
                            color = Theme.colors.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                },
                screenTitleComposable = {},
                startElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Back.icon,
                        onClick = onBackClicked,
                    )
                ),
                endElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Magnifier.icon,
                        onClick = myTradesData.onSearchClick,
                    ),
                ),
                modifier = Modifier.testTag("MyTradesToolbar"),
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun MyTradesWithHistoryScreenPreview() {
    AppThemePreview {

    }
}

/**
 * Keeps the value and chooses the summary's display type from the variant: Default maps to
 * DEFAULT, Negative to LOSS, Positive to PROFIT and Warning to WARNING.
 */
private fun ReturnValue.toAccountSummaryValue(): AccountSummaryValue {
    // This when is an expression with no else branch, so it must cover every ReturnValue subtype,
    // and a new subtype will not compile here until it gets a mapping.
    return when (this) {
        is ReturnValue.Default ->
            AccountSummaryValue(value, ValueText.Type.DEFAULT)

        is ReturnValue.Negative ->
            AccountSummaryValue(value, ValueText.Type.LOSS)

        is ReturnValue.Positive ->
            AccountSummaryValue(value, ValueText.Type.PROFIT)

        is ReturnValue.Warning ->
            AccountSummaryValue(value, ValueText.Type.WARNING)
    }
}
