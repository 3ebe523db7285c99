package com.pelvonex.portfolio.ui.myTrades

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.text.ReturnValue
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
import com.pelvonex.portfolio.ui.common.funds.FreeFunds
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Shows exactly one root view per MyTradesState branch and applies the caller's modifier to that
 * root, adding a test tag to every branch except Content, whose tag goes on the inner content.
 */
@Composable
internal fun MyTradesAsOnlyProductScreen(
    myTradesData: MyTradesData,
    openPositionsData: OpenPositionsData,
    pendingOrdersData: PendingOrdersData,
    showHistory: Boolean,
    modifier: Modifier = Modifier,
) {
    // Content is matched with `is` because it carries data; inside that branch, myTradesData.state
    // is smart-cast, so freeFundsState can be read without a cast.
    when (myTradesData.state) {
        // Only this error branch has a button, and its click goes straight to
        // myTradesData.onErrorActionClick.
        MyTradesState.Error -> {
            ErrorView(
                state = ErrorViewState(
                    title = lokaliseString(R.string.G00),
                    description = lokaliseString(R.string.F00)
                ),
                button = ErrorViewButton.Visible(
                    text = lokaliseString(R.string.E00),
                    onClick = myTradesData.onErrorActionClick
                ),
                modifier = modifier.testTag("MyTradesAsOnlyProductErrorView"),
            )
        }

        // The disconnected view has no button, so this screen offers no action from this state.
        MyTradesState.NetworkDisconnected -> {
            ErrorView(
                state = ErrorViewState(
                    title = lokaliseString(R.string.M20),
                    description = lokaliseString(R.string.L20)
                ),
                modifier = modifier.testTag("MyTradesAsOnlyProductNetworkDisconnectedError"),
            )
        }

        // Loading shows a title and description text rather than a bare spinner.
        MyTradesState.Loading -> {
            LoaderWithDescription(
                modifier = modifier.testTag("MyTradesAsOnlyProductLoaderWithDescription"),
                state = LoadingState(
                    title = lokaliseString(R.string.e30),
                    text = lokaliseString(R.string.d30),
                ),
            )
        }

        is MyTradesState.Content -> {
            // FreeFunds sits in the Scaffold bottom bar, and innerPadding is applied to the
            // content so it is not drawn under that bar. The content starts from a fresh Modifier
            // because the caller's modifier is already on the Scaffold, and reusing it would apply
            // it twice. showHistory is passed through as notifyPageChanged, and value profit is
            // always hidden on this screen.
            Scaffold(
                modifier = modifier,
                bottomBar = {
                    FreeFunds(state = myTradesData.state.freeFundsState)
                }
            ) { innerPadding ->
                MyTradesContent(
                    myTradesData = myTradesData,
                    openPositionsData = openPositionsData,
                    pendingOrdersData = pendingOrdersData,
                    notifyPageChanged = showHistory,
                    showValueProfit = false,
                    modifier = Modifier
                        .padding(innerPadding)
                        .testTag("MyTradesAsOnlyProductContent")
                )
            }
        }
    }
}

/**
 * Previews only the Content branch, using sample formatted strings and default open-position and
 * pending-order states.
 */
@Composable
@Preview(showSystemUi = true)
private fun MyTradesAsOnlyProductScreenPreview() {
    AppThemePreview {
        // Because showHistory is true here, the preview renders MyTradesContent with
        // notifyPageChanged set to true.
        MyTradesAsOnlyProductScreen(
            modifier = Modifier.fillMaxWidth(),
            myTradesData = MyTradesData(
                state = MyTradesState.Content(
                    value = "1 234 567.00",
                    profit = ReturnValue.Positive("+100 000 (123.45%)"),
                    freeFundsState = FreeFundsState(
                        value = "4 000.00",
                        currency = "PLN",
                    ),
                )
            ),
            openPositionsData = OpenPositionsData(state = OpenPositionsState()),
            pendingOrdersData = PendingOrdersData(state = PendingOrdersState()),
            showHistory = true,
        )
    }
}
