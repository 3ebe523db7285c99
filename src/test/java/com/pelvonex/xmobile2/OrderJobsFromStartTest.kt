package com.pelvonex.xmobile2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.OrderDetailsDirection
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationEvent
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationViewModel
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.HistoryDirection
import com.pelvonex.portfolio.closedPositions.ui.ClosedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.details.ClosedPositionDetailsViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.pelvonex.xmobile2.ui.closeposition.ClosePositionViewModel
import com.pelvonex.xmobile2.ui.pendingdetails2.OrderDetailsViewModel
import com.pelvonex.xmobile2.ui.positiondetails.PositionDetailsViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PositionDetailsDirection
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.Market
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The order jobs on positions and orders the server keeps, in the running, signed-in app: a position is
 * closed in part from its details, and a pending order is modified and then deleted from its details.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class OrderJobsFromStartTest {

    private fun SingleRootActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun `a position is closed from its details, and a pending order is modified then deleted from its details`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "ben.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val account = server.market.accountsOf(user).single()
            val root = start.toMain(server, user)
            val opened = server.market.open(account, "EURUSD", Market.BUY, Market.MARKET, BigDecimal("0.10"), null, null, null, "", 0)
            val eurusd = server.market.quoteBySymbol("EURUSD")
            val limit = eurusd.bid.subtract(BigDecimal("0.01"))
            val pending = server.market.open(account, "EURUSD", Market.BUY, Market.LIMIT, BigDecimal("0.20"), limit, null, null, "", 0)
            fun open(direction: androidx.navigation.NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { root.current().takeIf { it.isResumed } }
            }
            fun confirmIfAsked() {
                if (start.screen(root) != "OrderConfirmationFragment") return
                val confirmation = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[OrderConfirmationViewModel::class.java]
                start.await { confirmation.getState().viewState }
                confirmation.handleEvent(OrderConfirmationEvent.ConfirmOrder)
            }

            // Close an open position: its details show the server's position, and their close button
            // (modify with no edits) opens the close screen on the position's whole volume, which closes it
            // on the server.
            val instrumentId = "1_EURUSD_4"
            // The app keys an open position by its position and order numbers joined by "_".
            val positionId = "${opened.order()}_${opened.order()}"
            val details = ViewModelProvider(open(PositionDetailsDirection(instrumentId, positionId), "PositionDetailsFragment"))[PositionDetailsViewModel::class.java]
            start.await { details.detailsButton.value }
            details.modify()
            start.await { start.screen(root)?.takeIf { it == "ClosePositionFragment" } }
            val close = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[ClosePositionViewModel::class.java]
            start.await { close.volumeStateLiveData.value }
            assertEquals(0, BigDecimal("0.10").compareTo(close.volumeStateLiveData.value!!.value))
            close.onClosePositionClicked()
            val position = account.positions.first { it.order.toLong() == opened.order() }
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || position.recordType != Market.OPEN } }
            confirmIfAsked()
            start.await { Unit.takeIf { position.recordType == Market.CLOSED } }
            assertTrue(account.positions.none { it.order.toLong() == opened.order() })

            // Trade history: the history screen's closed positions sum up the server's closed position
            // (its net profit in the account's currency).
            val history = ViewModelProvider(open(HistoryDirection, "HistoryFragment"))[ClosedPositionsViewModel::class.java]
            val summary = start.await { history.stateFlow.value.summaryViewState?.takeIf { it.netProfit != null } }
            assertEquals(account.account.currency, summary.currency)
            // The summary shows whole currency units, so it is within one unit of the server's profit.
            assertTrue((account.closed.single().profit - summary.netProfit!!.value.toBigDecimal()).abs() < BigDecimal.ONE)

            // Closed position details: the history list's closed position (its pages collected as the list
            // does) opens its details, which show the server's closed position.
            val pages = object : androidx.paging.PagingDataPresenter<com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem>() {
                override suspend fun presentPagingDataEvent(event: androidx.paging.PagingDataEvent<com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem>) {}
            }
            val historyScreen = root.current()
            historyScreen.lifecycleScope.launch { history.observeUpdates().collectLatest { pages.collectFrom(it) } }
            val closedPosition = start.await { pages.snapshot().items.flatMap { it.list }.filterIsInstance<ClosedPositionState>().firstOrNull() }
            assertEquals(account.closed.single().positionId.toString(), closedPosition.positionId)
            history.onNewEvent(ClosedPositionsEvent.OnGoToDetails(closedPosition))
            start.await { start.screen(root)?.takeIf { it == "ClosedPositionDetailsFragment" } }
            val closedDetails = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[ClosedPositionDetailsViewModel::class.java]
            val shown = start.await { closedDetails.stateFlow.value.instrument }
            assertEquals(closedPosition.instrumentDisplayName, shown.name)
            assertTrue(closedDetails.stateFlow.value.details.isNotEmpty())
            root.onBackPressedDispatcher.onBackPressed()

            // Filter the trade history: its filters take "today" as the date range (the server's closed
            // positions for it loaded), and applying returns to the history, whose list keeps the position
            // closed today under the applied range.
            start.await { start.screen(root)?.takeIf { it == "HistoryFragment" } }
            history.onNewEvent(ClosedPositionsEvent.OnGoToFilter)
            start.await { start.screen(root)?.takeIf { it == "ClosedPositionsFiltersFragment" } }
            val filters = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[com.pelvonex.portfolio.closedPositions.ui.filters.ClosedPositionsFiltersViewModel::class.java]
            start.await { filters.stateFlow.value.dateFilter }
            filters.onNewEvent(com.pelvonex.portfolio.closedPositions.ui.filters.ClosedPositionsFiltersEvent.OnDateRangeOptionChanged(com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption.Today))
            start.await { filters.stateFlow.value.takeIf { it.dateFilter?.dateRangeOption == com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption.Today && !it.isLoading && !it.isError } }
            filters.onNewEvent(com.pelvonex.portfolio.closedPositions.ui.filters.ClosedPositionsFiltersEvent.OnApplyClick)
            start.await { start.screen(root)?.takeIf { it == "HistoryFragment" } }
            start.await { history.stateFlow.value.summaryViewState?.takeIf { it.netProfit != null } }
            start.await { pages.snapshot().items.flatMap { it.list }.filterIsInstance<ClosedPositionState>().firstOrNull { it.positionId == closedPosition.positionId } }

            // Modify a pending order: its details raise the open price, and applying sends the change
            // (through the order confirmation when the app asks for one) to the server.
            val order = ViewModelProvider(open(OrderDetailsDirection(instrumentId, pending.order().toInt()), "OrderDetailsFragment"))[OrderDetailsViewModel::class.java]
            val kept = account.positions.first { it.order.toLong() == pending.order() }
            start.await { order.openPriceSection.value }
            order.increaseOpenPrice()
            start.await { order.detailsButton.value?.takeIf { it.isModified } }
            order.apply()
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || kept.openPrice.compareTo(limit) != 0 } }
            confirmIfAsked()
            start.await { Unit.takeIf { kept.openPrice > limit } }

            // Delete the pending order: applying its details unchanged deletes it on the server (through
            // the order confirmation when the app asks for one).
            val again = ViewModelProvider(open(OrderDetailsDirection(instrumentId, pending.order().toInt()), "OrderDetailsFragment"))[OrderDetailsViewModel::class.java]
            start.await { again.openPriceSection.value }
            again.apply()
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || account.positions.none { it.order.toLong() == pending.order() } } }
            confirmIfAsked()
            start.await { Unit.takeIf { account.positions.none { it.order.toLong() == pending.order() } } }
        }
    }
}
