/*
 * Holds one composable lambda that draws MyTradesWithHistoryContent from fixed data. The my-trades
 * state is a Content with a preformatted value, a positive return and a currency. Open positions
 * and pending orders use default-constructed states. Closed positions and cash operations get
 * flows that emit nothing.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.text.ReturnValue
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
import kotlinx.coroutines.flow.flowOf

/**
 * Because the lambda is a val in an object, it is built once on first access, and every read after
 * that returns the same lambda instance.
 */
object ComposableSingletonsMyTradesWithHistoryContentKt {

    // Sample content with empty paging flows for closed positions and cash operations
    val contentLambda: @Composable () -> Unit = {
        MyTradesWithHistoryContent(
            MyTradesData(MyTradesState.Content("1 234 567.00", ReturnValue.Positive("+100 000 (123.45%)"), "PLN")),
            OpenPositionsData(OpenPositionsState()),
            PendingOrdersData(PendingOrdersState()),
            ClosedPositionsData(ClosedPositionsState(), pagination = flowOf()),
            CashOperationsData(CashOperationsState(), pagination = flowOf<Any>())
        )
    }
}
