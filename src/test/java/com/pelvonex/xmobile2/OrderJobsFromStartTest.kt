package com.pelvonex.xmobile2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.HistoryDirection
import com.pelvonex.portfolio.closedPositions.ui.ClosedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.details.ClosedPositionDetailsViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.pelvonex.xmobile2.ui.closeposition.ClosePositionViewModel
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.ui.sections.SectionsViewModel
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
 * The order jobs on positions and orders the server keeps, in the running, signed-in app: a position's
 * take profit and stop loss are set and it is closed from its details, and a pending order is modified
 * and then deleted from its details, and a pending stock order is deleted from my trades' pending orders through the
 * delete-orders confirmation.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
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

            // A shown Compose control (its tag or word) is clicked; while there is none, the lists are scrolled down to it.
            fun reach(label: String): Unit? = start.click(label) ?: null.also {
                start.nodes().filter { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config && it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange) { null } != null }
                    .forEach { it.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 100f) }
            }
            // My trades as the user opens it: the bottom bar's Trade tab (the back key while it is not shown) to the market watch,
            // its Portfolio tab, the sections' my trades row.
            fun myTrades(): Fragment {
                start.toMarketWatch(root)
                start.await { start.click(root.window.decorView, word(com.pelvonex.localizations.R.string.navigation_bar_portfolio)) }
                start.await { start.screen(root)?.takeIf { it == "PortfolioSectionsFragment" } }
                val sections = ViewModelProvider(root)[SectionsViewModel::class.java]
                start.await { sections.getState().sections.firstOrNull { it.type == SectionType.MY_TRADES }?.let { start.click(view(), it.value) } }
                start.await { start.screen(root)?.takeIf { it == "MyTradesFragment" } }
                return start.await { root.current().takeIf { it.isResumed } }
            }
            // A position's details: my trades lists it under its instrument (in the comfortable view: the change-view button
            // switches to it from the compact one the app may choose), whose row shows its positions; the position's row opens them.
            fun positionDetails(order: Long) {
                myTrades()
                val positions = ViewModelProvider(root)[com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsViewModel::class.java]
                var polls = 0
                start.await {
                    val state = positions.getState()
                    val index = state.instruments.indexOfFirst { it.name == "EURUSD" }
                    when {
                        index < 0 -> null
                        state.viewVariant == com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant.COMPACT ->
                            null.also { if (polls++ % 50 == 0) start.click("ChangeViewButton") }
                        state.instruments[index].isExpanded -> reach("PortfolioRow$order")
                        else -> null.also { if (polls++ % 50 == 0) start.click("OpenPositionsInstrument$index") }
                    }
                }
                start.await { start.screen(root)?.takeIf { it == "PositionDetailsFragment" } }
            }
            // A pending order's details: my trades' pending orders list it under its instrument, whose row (clicked) shows its
            // orders; the order's row opens its instrument's ticket, whose pending orders list it: its row there opens them.
            fun orderDetails() {
                val trades = myTrades()
                start.await { start.click("Pending orders") }
                val orders = ViewModelProvider(trades)[com.pelvonex.portfolio.ui.myTrades.pendingOrders.PendingOrdersViewModel::class.java]
                var polls = 0
                start.await {
                    val index = orders.getState().instruments.indexOfFirst { it.name == "EURUSD" }
                    when {
                        index < 0 -> null
                        orders.getState().instruments[index].isExpanded -> reach("PendingOrdersPositionRow0")
                        else -> null.also { if (polls++ % 50 == 0) start.click("PendingOrdersAggregatedOrder$index") }
                    }
                }
                start.await { start.screen(root)?.takeIf { it == "NewOrderLegacyFragment" } }
                // The ticket's pending orders open by their header's expand icon (its only control).
                polls = 0
                start.await {
                    reach("PendingOrdersPositionRow0") ?: null.also {
                        val shown = start.nodes().mapNotNull { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } }
                        if ("PendingOrdersButtonSelect" !in shown && polls++ % 50 == 0) start.click("SectionHeaderNew")
                    }
                }
                start.await { start.screen(root)?.takeIf { it == "OrderDetailsFragment" } }
            }

            val position = account.positions.first { it.order.toLong() == opened.order() }

            // Modify a position's take profit and stop loss (the server closes it when the market reaches
            // either, so the history below may list it too): switched on, each starts at the market's
            // level; the take profit's "+" steps it up and the stop loss's "-" down (below the bid), and
            // the button, now "Modify", sends both (through the order confirmation) to the server's position.
            val other = server.market.open(account, "EURUSD", Market.BUY, Market.MARKET, BigDecimal("0.20"), null, null, null, "", 0)
            val modified = account.positions.first { it.order.toLong() == other.order() }
            positionDetails(other.order())
            fun value(id: Int) = view().findViewById<TextView>(id).text.toString().toBigDecimalOrNull()
            // A step button is pressed again while the level has not moved (as a user does).
            fun step(id: Int, shown: Int): BigDecimal {
                val before = value(shown)
                var polls = 0
                return start.await {
                    if (polls++ % 50 == 0) view().findViewById<View>(id).performClick()
                    value(shown)?.takeIf { it.signum() > 0 && (before == null || it.compareTo(before) != 0) }
                }
            }
            // A switch is on once the screen shows it on and its steppers enabled. It is ticked when shown and off (the
            // screen shows its row once the level's first state is there; a level ticked before it is switched off by it).
            fun switchOn(check: Int, stepper: Int): View = start.await {
                val box = view().findViewById<android.widget.CheckBox>(check)
                val steps = view().findViewById<View>(stepper)
                if (box.isShown && !box.isChecked) box.performClick()
                steps.takeIf { box.isChecked && it.isEnabled }
            }
            start.await { view().findViewById<TextView>(R.id.modifyButton).takeIf { it.isEnabled } }
            switchOn(R.id.takeProfitCheck, R.id.takeProfitPlus)
            val tp = step(R.id.takeProfitPlus, R.id.takeProfitValue)
            switchOn(R.id.stopLossCheck, R.id.stopLossMinus)
            val sl = step(R.id.stopLossMinus, R.id.stopLossValue)
            // The levels shown when Modify is pressed (a level switched on follows the market's moves).
            val (shownTp, shownSl) = start.await {
                val shown = (value(R.id.takeProfitValue) ?: tp) to (value(R.id.stopLossValue) ?: sl)
                start.click(view(), word(com.pelvonex.localizations.R.string.details_button_modified))?.let { shown }
            }
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || modified.tp.signum() != 0 } }
            confirmIfAsked()
            // The first stop loss sent asks the user's consent, once: its dialog's "I understand" takes it.
            val understand = root.getString(com.pelvonex.localizations.R.string.STOP_LOSS_DIALOG_POSITIVE_BUTTON)
            fun consent() = org.robolectric.shadows.ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && understand in com.pelvonex.eWallet.Drawn.words(it.window!!.decorView) }
            var consented = false
            start.await {
                consent()?.let { consented = true; com.pelvonex.eWallet.Drawn.click(it.window!!.decorView, understand) }
                Unit.takeIf { modified.tp.signum() != 0 && modified.sl.signum() != 0 }
            }
            // The server's position carries them (within a few points the market moved before the send).
            val points = BigDecimal("0.00005")
            assertTrue("$shownTp ~ ${modified.tp}", (modified.tp - shownTp).abs() <= points)
            assertTrue("$shownSl ~ ${modified.sl}", (modified.sl - shownSl).abs() <= points)
            assertTrue("${modified.sl} < ${modified.tp}", modified.sl < modified.tp)
            start.await { consent()?.let { consented = true; com.pelvonex.eWallet.Drawn.click(it.window!!.decorView, understand) } ?: Unit.takeIf { consented } }
            start.await { Unit.takeIf { consent() == null } }

            // Close the open position: unchanged, its details' button is "Close position", which opens the
            // close screen on the position's whole volume; its own "Close position" closes it on the server.
            positionDetails(opened.order())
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

            // Trade history: the history screen's closed positions sum up the server's closed positions
            // (their net profit in the account's currency; the summary shows whole currency units, so it is
            // within one unit of the server's).
            val history = ViewModelProvider(open(HistoryDirection, "HistoryFragment"))[ClosedPositionsViewModel::class.java]
            val summary = start.await {
                history.stateFlow.value.summaryViewState?.takeIf { shown ->
                    shown.netProfit?.let { (account.closed.sumOf { it.profit } - it.value.toBigDecimal()).abs() < BigDecimal.ONE } == true
                }
            }
            assertEquals(account.account.currency, summary.currency)

            // Closed position details: the history list's closed position (its pages collected as the list
            // does) opens its details, which show the server's closed position.
            val pages = object : androidx.paging.PagingDataPresenter<com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem>() {
                override suspend fun presentPagingDataEvent(event: androidx.paging.PagingDataEvent<com.pelvonex.portfolio.historyCommon.ui.model.GroupedHistoryPagingListItem>) {}
            }
            val historyScreen = root.current()
            historyScreen.lifecycleScope.launch { history.observeUpdates().collectLatest { pages.collectFrom(it) } }
            val closedPosition = start.await { pages.snapshot().items.flatMap { it.list }.filterIsInstance<ClosedPositionState>().firstOrNull() }
            assertTrue(account.closed.any { it.positionId.toString() == closedPosition.positionId })
            // Its row, scrolled to, is clicked.
            start.await { reach(closedPosition.instrumentDisplayName) }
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
            start.await { start.click("FilterButton") }
            start.await { start.screen(root)?.takeIf { it == "ClosedPositionsFiltersFragment" } }
            val filters = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[com.pelvonex.portfolio.closedPositions.ui.filters.ClosedPositionsFiltersViewModel::class.java]
            start.await { filters.stateFlow.value.dateFilter }
            start.await { start.click(word(com.pelvonex.localizations.R.string.date_filter_today)) }
            start.await { filters.stateFlow.value.takeIf { it.dateFilter?.dateRangeOption == com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption.Today && !it.isLoading && !it.isError } }
            start.await { start.click(word(com.pelvonex.localizations.R.string.N00)) }
            start.await { start.screen(root)?.takeIf { it == "HistoryFragment" } }
            start.await { history.stateFlow.value.summaryViewState?.takeIf { it.netProfit != null } }
            start.await { pages.snapshot().items.flatMap { it.list }.filterIsInstance<ClosedPositionState>().firstOrNull { it.positionId == closedPosition.positionId } }

            // Modify a pending order: its details' "+" raises the open price, and the button, now "Modify",
            // sends the change (through the order confirmation when the app asks for one) to the server.
            orderDetails()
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
            orderDetails()
            start.await { start.click(view(), delete) }
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || account.positions.none { it.order.toLong() == pending.order() } } }
            confirmIfAsked()
            start.await { Unit.takeIf { account.positions.none { it.order.toLong() == pending.order() } } }

            // Place a pending stock order while the app runs: with the remote new-order flag on (the server's is), the
            // market watch's AAPL.US row opens the cash ticket, whose stop/limit tab takes a limit price under the market
            // and an amount (a stock sold in fractions opens in the amount mode: one share's worth at the limit), and its
            // Buy (through the order confirmation) places the order the server keeps pending.
            start.configure(server, "feature_trading_new_order_2" to true)
            val placedBefore = account.positions.map { it.order }.toSet()
            start.clickMarketWatchRow(root, setOf("AAPL.US", "Apple"))
            start.await { start.screen(root)?.takeIf { it == "CashNewOrderFragment" } }
            val cash = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[com.pelvonex.neworder.cash.ui.ticket.CashTicketViewModel::class.java]
            start.await { cash.stateFlow.value.cashTicketViewState.marketViewState }
            start.await { start.click("SegmentedControlTab${com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab.STOP_LIMIT.ordinal}") }
            fun stopLimit() = cash.stateFlow.value.cashTicketViewState.takeIf { it.activeTab == com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab.STOP_LIMIT }?.stopLimitViewState?.localState
            start.await { stopLimit() }
            val stockLimit = server.market.quoteBySymbol("AAPL.US").bid.subtract(BigDecimal.ONE).setScale(2, java.math.RoundingMode.DOWN)
            start.enter("StopLimitOrderPriceInput", stockLimit) { stopLimit()?.priceInputLocalViewState?.currentValue }
            start.enter("StopLimitSizeInput", stockLimit) { stopLimit()?.sizeInputLocalViewState?.currentValue }
            // Buy is a limit once the ticket's own ask is above the price (a buy over it is a stop, which the server fills at once).
            start.await { cash.stateFlow.value.cashTicketViewState.stopLimitViewState?.remoteState?.buyButtonState?.orderType?.takeIf { it == com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType.LIMIT } }
            start.press("TradingBuyButton")
            start.await { Unit.takeIf { start.screen(root) == "OrderConfirmationFragment" || account.positions.any { it.order !in placedBefore } } }
            confirmIfAsked()
            val stock = start.await { account.positions.firstOrNull { it.order !in placedBefore } }
            assertEquals(Market.PENDING, stock.recordType)
            assertEquals(0, stockLimit.compareTo(stock.openPrice))
            start.configure(server, "feature_trading_new_order_2" to false)

            // The stock order's legacy details (no drawn control leads there for a cash order: its row opens the
            // ticket) know it: their button, for an order unchanged, is "Delete".
            open(com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.OrderDetailsDirection("9_AAPL.US_6", stock.order), "OrderDetailsFragment")
            start.await { view().findViewById<TextView>(R.id.actionButton).takeIf { it.isEnabled && it.text == delete } }

            // Delete a pending stock order [132]: my trades' "Pending orders" page lists it under its instrument, whose
            // row opens its orders; "Select all" and "Delete" lead a cash order (ManageCashOrderUseCase's redirect) to
            // the delete-orders confirmation, whose button deletes the orders it lists on the server.
            myTrades()
            start.await { start.click("Pending orders") }
            start.await { start.click("PendingOrdersAggregatedOrder0") }
            start.press("PendingOrdersButtonSelect")
            start.press("PendingOrdersButtonDelete")
            start.await { start.screen(root)?.takeIf { it == "DeleteOrdersConfirmationFragment" } }
            start.await { start.click(view(), word(com.pelvonex.localizations.R.string.delete_orders_confirm_button).replace("{{count}}", "1")) }
            start.await { Unit.takeIf { account.positions.none { it.order == stock.order } } }
            start.await { start.screen(root)?.takeIf { it != "DeleteOrdersConfirmationFragment" } }
        }
    }
}
