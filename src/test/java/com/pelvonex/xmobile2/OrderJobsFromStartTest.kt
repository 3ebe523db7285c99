package com.pelvonex.xmobile2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.OrderDetailsDirection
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
        // A user whose real account is open (the account-status prompt lets them trade).
        val user = data.users.first { it.login == "carl.local" }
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
            fun view(): View = start.await { root.current().takeIf { it.isResumed } }.requireView()
            fun word(id: Int) = root.getString(id)
            val confirm = word(com.pelvonex.localizations.R.string.date_picker_confirm)
            // The order confirmation, when the app asks for one, is confirmed by its button.
            fun confirmIfAsked() {
                if (start.screen(root) != "OrderConfirmationFragment") return
                start.await { start.click(view(), confirm) }
            }

            val instrumentId = "1_EURUSD_4"
            // The app keys an open position by its position and order numbers joined by "_".
            val positionId = "${opened.order()}_${opened.order()}"
            val position = account.positions.first { it.order.toLong() == opened.order() }

            // Close the open position: unchanged, its details' button is "Close position", which opens the
            // close screen on the position's whole volume; its own "Close position" closes it on the server.
            open(PositionDetailsDirection(instrumentId, positionId), "PositionDetailsFragment")
            val closeWord = word(com.pelvonex.localizations.R.string.details_button_default)
            start.await { view().findViewById<TextView>(R.id.modifyButton).takeIf { it.isEnabled && it.text == closeWord } }.performClick()
            start.await { start.screen(root)?.takeIf { it == "ClosePositionFragment" } }
            val close = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[ClosePositionViewModel::class.java]
            start.await { close.volumeStateLiveData.value }
            assertEquals(0, BigDecimal("0.10").compareTo(close.volumeStateLiveData.value!!.value))
            start.await { start.click(view(), word(com.pelvonex.localizations.R.string.close_position_close)) }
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

            // Modify a pending order: its details' "+" raises the open price, and the button, now "Modify",
            // sends the change (through the order confirmation when the app asks for one) to the server.
            open(OrderDetailsDirection(instrumentId, pending.order().toInt()), "OrderDetailsFragment")
            val kept = account.positions.first { it.order.toLong() == pending.order() }
            val delete = word(com.pelvonex.localizations.R.string.indicator_delete)
            start.await { view().findViewById<TextView>(R.id.actionButton).takeIf { it.isEnabled && it.text == delete } }
            view().findViewById<View>(R.id.openPricePlus).performClick()
            start.await { start.click(view(), word(com.pelvonex.localizations.R.string.details_button_modified)) }
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || kept.openPrice.compareTo(limit) != 0 } }
            confirmIfAsked()
            start.await { Unit.takeIf { kept.openPrice > limit } }

            // Delete the pending order: its details' button, unchanged, is "Delete", which deletes it on the
            // server (through the order confirmation when the app asks for one).
            open(OrderDetailsDirection(instrumentId, pending.order().toInt()), "OrderDetailsFragment")
            start.await { start.click(view(), delete) }
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || account.positions.none { it.order.toLong() == pending.order() } } }
            confirmIfAsked()
            start.await { Unit.takeIf { account.positions.none { it.order.toLong() == pending.order() } } }
        }
    }
}
