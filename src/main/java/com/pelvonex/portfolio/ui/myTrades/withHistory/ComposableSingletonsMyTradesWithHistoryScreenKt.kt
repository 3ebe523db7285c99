/*
 * Holds two composable lambdas built from fixed inputs. The first draws MyTradesWithHistoryScreen
 * from the same kind of sample data used for the content lambda, with an empty lambda as the last
 * argument. The second draws a localized title from a string resource, using the theme's secondary
 * text colour and small title style. Neither lambda takes parameters or keeps state, so they can
 * be invoked in any order and any number of times.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsState
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersData
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersState
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.coroutines.flow.flowOf

/**
 * Each val is built once, on first access to the object, so every read returns the same lambda
 * instance. The title's string, colour and style are not stored; they are read through
 * lokaliseString and Theme each time the lambda composes.
 */
object ComposableSingletonsMyTradesWithHistoryScreenKt {

    // Sample screen with empty paging flows and a no-op sixth callback
    val screenLambda: @Composable () -> Unit = {
        MyTradesWithHistoryScreen(
            MyTradesData(MyTradesState.Content("1 234 567.00", ReturnValue.Positive("+100 000 (123.45%)"), "PLN")),
            OpenPositionsData(OpenPositionsState()),
            PendingOrdersData(PendingOrdersState()),
            ClosedPositionsData(ClosedPositionsState(), pagination = flowOf()),
            CashOperationsData(CashOperationsState(), pagination = flowOf<Any>()),
            {}
        )
    }

    // Single-line title, ellipsized when too long
    val titleLambda: @Composable () -> Unit = {
        val title = lokaliseString(R.string.m30)
        val style = Theme.typography.titleSmall
        Text(
            text = title,
            color = Theme.colors.text.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
    }
}
