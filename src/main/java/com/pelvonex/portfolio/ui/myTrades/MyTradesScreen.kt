/*
 * Draws the trades screen as a title top bar over a body chosen by the current MyTradesState.
 * Loading shows a loader with a description, lost network and generic failure show an error view,
 * and content hands off to MyTradesContent together with the open positions and pending orders
 * data. The screen keeps no state of its own. Every input and callback arrives through the data
 * holders and onBackClick, so the caller's state updates drive what is drawn. A preview draws the
 * content state with sample figures.
 */
package com.pelvonex.portfolio.ui.myTrades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.homeCommon.ui.component.AccountSummaryValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsState
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersState
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * The back click goes to onBackClick, while search and error retry clicks go to lambdas held in
 * myTradesData. Whoever builds these holders decides what each click does.
 */
@Composable
internal fun MyTradesScreen(
    myTradesData: MyTradesData,
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar is the first child of a top-start column, so the state body always stacks
    // directly beneath it. The caller's modifier sizes this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back icon sits at the start and search at the end. The bar is drawn for every state,
        // so search stays reachable even while loading or showing an error. The test tag lets UI
        // tests find the bar.
        renderTitleTopbar(
            title = lokaliseString(R.string.my_trades_title),
            modifier = Modifier.testTag("MyTradesToolbar"),
            startElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Back.icon,
                    onClick = onBackClick,
                )
            ),
            endElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Magnifier.icon,
                    onClick = myTradesData.onSearchClick,
                )
            ),
        )

        // MyTradesState is sealed and all four subclasses have a branch. Adding a subclass
        // therefore needs a new branch here. Each branch fills the width and has its own test tag,
        // so tests can tell which state is on screen.
        when (val state = myTradesData.state) {
            is MyTradesState.Loading -> {
                // Uses a localized title and description so the wait is explained, not just shown
                // as a spinner.
                LoaderWithDescription(
                    LoadingState(
                        title = lokaliseString(R.string.my_trades_loading_title),
                        text = lokaliseString(R.string.my_trades_loading_description),
                    ),
                    Modifier
                        .fillMaxWidth()
                        .testTag("MyTradesLoaderWithDescription"),
                )
            }

            is MyTradesState.NetworkDisconnected -> {
                // Unlike the Error branch, this view passes no button, so while disconnected the
                // body offers no retry action.
                ErrorView(
                    state = ErrorViewState(
                        title = lokaliseString(R.string.network_disconnected_title),
                        description = lokaliseString(R.string.network_disconnected_description),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("MyTradesNetworkDisconnectedError"),
                )
            }

            is MyTradesState.Error ->
                ErrorView(
                    state = ErrorViewState(
                        title = lokaliseString(R.string.error_title),
                        description = lokaliseString(R.string.error_description),
                    ),
                    button = ErrorViewButton.Visible(
                        text = lokaliseString(R.string.error_action_button),
                        onClick = myTradesData.onErrorActionClick,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("MyTradesErrorView"),
                )

            is MyTradesState.Content -> {
                // Both flags are passed as true on this screen. The positions and pending orders
                // data are passed through unchanged, so MyTradesContent renders both from the
                // caller's objects.
                MyTradesContent(
                    myTradesData = myTradesData,
                    openPositionsData = openPositionsData,
                    pendingOrdersData = pendingOrdersData,
                    notifyPageChanged = true,
                    showValueProfit = true,
                    modifier = modifier
                        .fillMaxWidth()
                        .testTag("MyTradesContent"),
                )
            }
        }
    }
}

/**
 * Draws the trades screen inside the app theme on a Pixel 4 frame, showing only the Content branch
 * with sample figures and no-op callbacks.
 */
@Composable
@Preview(device = Devices.PIXEL_4)
private fun MyTradesScreenPreview() = AppThemePreview {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Open positions and pending orders use their default-constructed states, so those
        // sections show whatever those defaults hold.
        MyTradesScreen(
            myTradesData = MyTradesData(
                state = MyTradesState.Content(
                    value = "4,563,423.55",
                    profit = ReturnValue.Positive("67,89"),
                    currency = "USD",
                    marginLevel = AccountSummaryValue(
                        "0.12",
                        ValueText.Type.DEFAULT,
                    ),
                    freeFundsState = FreeFundsState("1234.22", "USD"),
                ),
                onSearchClick = {},
                onErrorActionClick = {},
                onPageChanged = {},
                onMyTradesWithHistoryPageChanged = {},
            ),
            openPositionsData = OpenPositionsData(
                state = OpenPositionsState(),
                onErrorActionClick = {},
            ),
            pendingOrdersData = PendingOrdersData(
                state = PendingOrdersState(),
            ),
            onBackClick = {},
        )
    }
}
