package com.pelvonex.xmobile2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.neworder.cash.ui.ticket.CashTicketViewModel
import com.pelvonex.neworder.cfd.ui.ticket.CfdTicketViewModel
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import androidx.lifecycle.lifecycleScope
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.HistoryDirection
import com.pelvonex.portfolio.cashOperations.ui.CashOperationsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.pelvonex.xmobile2.ui.closeposition.ClosePositionViewModel
import com.pelvonex.xui.extensions.resolveThemeAttr
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.Market
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The new-order tickets in the running, signed-in app: each places an order that the server keeps.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class NewOrderJobsFromStartTest {

    private fun SingleRootActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun android.view.View.all(): Sequence<android.view.View> =
        sequenceOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    @Test
    fun `the new-order tickets place orders the server keeps`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        // A user whose real account is open (the account-status prompt lets them trade).
        val user = data.users.first { it.login == "carl.local" }
        // Gold in its opening auction (the lobby: orders wait for the open).
        data.instruments.first { it.symbol == "GOLD" }.sessionType = "LOBBY"
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val account = server.market.accountsOf(user).single()
            // The self-trade new-order flag on (the server's is): the market watch's rows open the new tickets.
            val root = start.toMain(server, user, mapOf("feature_trading_new_order_2" to true))
            fun open(direction: androidx.navigation.NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { root.current().takeIf { it.isResumed } }
            }
            // A ticket as the user opens it: the bottom bar's Trade tab (the back key while it is not shown) leads to the
            // market watch, whose favourites' row of [symbol] opens the ticket the app chooses for it, on its instrument.
            fun row(symbol: String, screen: String): Fragment {
                start.clickMarketWatchRow(root, data.instruments.first { it.symbol == symbol }.let { setOf(it.symbol, it.displayName) })
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { root.current().takeIf { it.isResumed } }
            }
            fun ticket(symbol: String, screen: String, id: Int, code: String): Fragment =
                row(symbol, screen).also {
                    assertEquals(id to code, it.requireArguments().getInt("instrumentId") to it.requireArguments().getString("legacyInstrumentId"))
                }
            // A sent order's confirmation stays shown; only a new one is confirmed.
            val confirmed = mutableSetOf<Fragment>()
            fun asked(): Boolean = root.current().let { it.isResumed && it !in confirmed && it.javaClass.simpleName == "OrderConfirmationFragment" }
            val confirm = root.getString(com.pelvonex.localizations.R.string.date_picker_confirm)
            fun confirmIfAsked() {
                if (!asked()) return
                val screen = root.current().also { confirmed += it }
                start.await { start.click(screen.requireView(), confirm) }
            }
            // Leaves a sent order's confirmation by its back arrow, as the user does, before the next order.
            fun leaveConfirmation() {
                val screen = root.current().takeIf { it in confirmed && it.isResumed } ?: return
                start.await { start.click("TopbarElementsStart") }
                start.await { Unit.takeIf { root.current() !== screen } }
            }
            fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> = (n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

            // Partial close: the CFD position's details open its close screen on the whole volume; a smaller
            // volume set there is valid (steps down to the instrument's minimum lot), and closing it leaves
            // the rest of the position open on the server.
            val opened = server.market.open(account, "EURUSD", Market.BUY, Market.MARKET, BigDecimal("0.10"), null, null, null, "", 0)
            val kept = account.positions.first { it.order.toLong() == opened.order() }
            // Its details open from my trades (the Portfolio tab, the sections' my trades row): the instrument's row
            // shows its positions, the position's row opens them.
            start.await { start.click(root.window.decorView, root.getString(com.pelvonex.localizations.R.string.navigation_bar_portfolio)) }
            start.await { start.screen(root)?.takeIf { it == "PortfolioSectionsFragment" } }
            val sections = ViewModelProvider(root)[com.pelvonex.portfolio.ui.sections.SectionsViewModel::class.java]
            start.await { sections.getState().sections.firstOrNull { it.type == com.pelvonex.portfolio.domain.sections.model.SectionType.MY_TRADES }?.let { start.click(root.current().requireView(), it.value) } }
            start.await { start.screen(root)?.takeIf { it == "MyTradesFragment" } }
            // (In the comfortable view: the change-view button switches to it from the compact one the app may choose.)
            val positions = ViewModelProvider(root)[com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsViewModel::class.java]
            var polls = 0
            start.await {
                val state = positions.getState()
                when {
                    state.instruments.isEmpty() -> null
                    state.viewVariant == com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant.COMPACT ->
                        null.also { if (polls++ % 50 == 0) start.click("ChangeViewButton") }
                    state.instruments[0].isExpanded -> start.click("PortfolioRow${opened.order()}") ?: null.also {
                        start.nodes().filter { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config && it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange) { null } != null }
                            .forEach { it.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 100f) }
                    }
                    else -> null.also { if (polls++ % 50 == 0) start.click("OpenPositionsInstrument0") }
                }
            }
            start.await { start.screen(root)?.takeIf { it == "PositionDetailsFragment" } }
            val closeWord = root.getString(com.pelvonex.localizations.R.string.details_button_default)
            start.await { root.current().requireView().findViewById<android.widget.TextView>(R.id.modifyButton).takeIf { it.isEnabled && it.text == closeWord } }.performClick()
            start.await { start.screen(root)?.takeIf { it == "ClosePositionFragment" } }
            val close = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[ClosePositionViewModel::class.java]
            start.await { close.volumeStateLiveData.value }
            // The volume's "-" steps it down a lot step a press (pressed again once the shown volume moved).
            val minus = root.current().requireView().findViewById<android.view.View>(R.id.closePositionVolumeEdit).findViewById<android.view.View>(com.pelvonex.bigdecimal.R.id.minusBtn)
            var pressed: BigDecimal? = null
            val part = start.await {
                val shown = close.volumeStateLiveData.value!!
                shown.takeIf { it.value.compareTo(BigDecimal("0.04")) == 0 }
                    ?: null.also { if (pressed?.compareTo(shown.value) != 0) { pressed = shown.value; minus.performClick() } }
            }
            assertTrue(part.valid && part.isDecreaseAvailable && part.isIncreaseAvailable)
            start.await { start.click(root.current().requireView(), root.getString(com.pelvonex.localizations.R.string.close_position_close)) }
            start.await { Unit.takeIf { asked() || kept.volume.compareTo(BigDecimal("0.10")) != 0 } }
            confirmIfAsked()
            start.await { Unit.takeIf { kept.volume.compareTo(BigDecimal("0.06")) == 0 } }
            assertEquals(Market.OPEN, kept.recordType)

            // Cash operations: the history screen's cash-operations page (which collects the operations'
            // pages, as the page does once shown) sums up the server's operations, the part close's profit
            // among them, in the account's currency.
            val historyScreen = open(HistoryDirection, "HistoryFragment")
            val operations = ViewModelProvider(historyScreen)[CashOperationsViewModel::class.java]
            val operationPages = object : androidx.paging.PagingDataPresenter<com.pelvonex.portfolio.cashOperations.ui.model.GroupedCashOperationState>() {
                override suspend fun presentPagingDataEvent(event: androidx.paging.PagingDataEvent<com.pelvonex.portfolio.cashOperations.ui.model.GroupedCashOperationState>) {}
            }
            historyScreen.lifecycleScope.launch { operations.pagingData.collectLatest { operationPages.collectFrom(it) } }
            val sum = start.await { operations.stateFlow.value.summaryViewState?.takeIf { it.netProfit != null } }
            assertEquals(account.account.currency, sum.currency)
            assertTrue(account.operations.any { it.amount.compareTo(account.closed.single().profit) == 0 })

            // Cash operation details: the history's Cash operations tab lists them; an operation's row opens its details, which show it.
            val operation = start.await { operationPages.snapshot().items.flatMap { it.list }.firstOrNull() }
            start.await { start.click("Cash operations") }
            // The pager has settled on the tab's page once the tab is selected and one page (one filter button) is drawn.
            start.await {
                val shown = start.nodes()
                Unit.takeIf {
                    shown.count { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == "FilterButton" } == 1 &&
                        shown.any { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Selected) { null } == true && texts(n).contains("Cash operations") }
                }
            }
            start.await { start.click(operation.displayName ?: operation.type) }
            start.await { start.screen(root)?.takeIf { it == "CashOperationDetailsFragment" } }
            val operationDetails = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[com.pelvonex.portfolio.cashOperations.ui.details.CashOperationDetailsViewModel::class.java]
            val header = start.await { operationDetails.stateFlow.value.header }
            assertEquals(operation.displayName ?: operation.type, header.name)
            assertTrue(operationDetails.stateFlow.value.details.isNotEmpty())
            root.onBackPressedDispatcher.onBackPressed()

            // Filter the cash operations: their filters take "today" as the date range, and applying
            // returns to the history, whose cash operations keep the operation booked today.
            start.await { start.screen(root)?.takeIf { it == "HistoryFragment" } }
            start.await { start.click("FilterButton") }
            start.await { start.screen(root)?.takeIf { it == "CashOperationsFiltersFragment" } }
            val cashFilters = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[com.pelvonex.portfolio.cashOperations.ui.filters.CashOperationsFiltersViewModel::class.java]
            start.await { cashFilters.stateFlow.value.dateFilter }
            start.await { start.click(root.getString(com.pelvonex.localizations.R.string.date_filter_today)) }
            start.await { cashFilters.stateFlow.value.takeIf { it.dateFilter?.dateRangeOption == com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption.Today && !it.isLoading && !it.isError } }
            start.await { start.click(root.getString(com.pelvonex.localizations.R.string.N00)) }
            start.await { start.screen(root)?.takeIf { it == "HistoryFragment" } }
            start.await { operationPages.snapshot().items.flatMap { it.list }.firstOrNull { it.id == operation.id } }
            // The type filter (the filter screen's type row), listing the server's types of today's operations: searching a
            // type that no operation has leaves its empty view with its picture; the operation's own type keeps it listed.
            start.await { start.click("FilterButton") }
            start.await { start.screen(root)?.takeIf { it == "CashOperationsFiltersFragment" } }
            val filters = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[com.pelvonex.portfolio.cashOperations.ui.filters.CashOperationsFiltersViewModel::class.java]
            start.await { filters.stateFlow.value.takeIf { !it.isLoading && !it.isError } }
            start.await { start.click("TypesFilterSection") }
            start.await { start.screen(root)?.takeIf { it == "CashOperationsTypeFilterFragment" } }
            fun graphic() = start.nodes().any { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == "StateItemGraphic" && it.size.width > 0 }
            val listed = start.await { start.nodes().flatMap { texts(it) }.takeIf { operation.type in it } }
            val other = com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType.entries.map { root.getString(it.stringRes) }.first { it.isNotEmpty() && it !in listed }
            start.await { start.type("SearchInput", other) }
            start.await { Unit.takeIf { graphic() } }
            start.await { start.type("SearchInput", operation.type) }
            start.await { Unit.takeIf { !graphic() && start.nodes().any { operation.type in texts(it) } } }

            // CFD ticket, market tab: a volume typed in and a buy click place a market buy the server
            // opens as a position of that volume.
            val before = account.positions.map { it.order }.toSet()
            val cfd = ViewModelProvider(ticket("EURUSD", "CfdNewOrderFragment", 101, "1_EURUSD_4"))[CfdTicketViewModel::class.java]
            start.await { cfd.stateFlow.value.cfdTicketViewState.marketViewState }
            start.enter("MarketSizeInput", BigDecimal("0.05")) { cfd.stateFlow.value.cfdTicketViewState.marketViewState?.localState?.sizeInputLocalViewState?.currentValue }
            // Spread [62]: the spread shown in the account's currency is the server's profit of buying the typed volume
            // at its bid and closing it at its ask (within a cent), a positive cost.
            val euro = server.market.quoteBySymbol("EURUSD").instrument
            start.await {
                val quote = server.market.quoteBySymbol("EURUSD")
                val cost = server.market.profitAt(account, euro, Market.BUY, BigDecimal("0.05"), quote.bid, quote.ask)
                start.nodes().firstOrNull { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == "Spread" }?.let { texts(it) }
                    ?.takeIf { account.account.currency in it }?.firstNotNullOfOrNull { it.filter { c -> c.isDigit() || c == '.' || c == '-' }.toBigDecimalOrNull() }
                    ?.takeIf { it.signum() > 0 && (it - cost).abs() <= BigDecimal("0.01") }
            }
            // Pip value [11]: the expanded details show the pip value of the typed volume, the server's profit of a
            // one-pip move of it, in the account's currency.
            start.await { start.click("TicketDetailsToggle") }
            val pipValue = server.market.profitAt(account, euro, Market.BUY, BigDecimal("0.05"), BigDecimal.ONE, BigDecimal("1.0001"))
            val pipRow = start.await {
                start.nodes().firstOrNull { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == "TicketDetailsRowPipValue" }?.let { texts(it) }
                    ?.takeIf { row -> row.any { it.startsWith("≈") && BigDecimal(it.filter { c -> c.isDigit() || c == '.' || c == '-' }).compareTo(pipValue) == 0 } }
            }
            assertEquals(account.account.currency, pipRow.last())
            start.press("TradingBuyButton")
            start.await { Unit.takeIf { asked() || account.positions.any { it.order !in before } } }
            confirmIfAsked()
            val bought = start.await { account.positions.firstOrNull { it.order !in before } }
            assertEquals(Market.BUY, bought.side)
            assertEquals(0, BigDecimal("0.05").compareTo(bought.volume))

            // CFD ticket, stop/limit tab (on a ticket opened anew): a limit price under the market, a volume,
            // take profit, stop loss and a buy click place a buy limit order the server keeps pending with
            // those prices.
            leaveConfirmation()
            val waiting = account.positions.map { it.order }.toSet()
            val ticket = ViewModelProvider(ticket("EURUSD", "CfdNewOrderFragment", 101, "1_EURUSD_4"))[CfdTicketViewModel::class.java]
            start.await { ticket.stateFlow.value.cfdTicketViewState.marketViewState }
            start.await { start.click(root.getString(com.pelvonex.localizations.R.string.du)) }
            start.await { ticket.stateFlow.value.cfdTicketViewState.takeIf { it.activeTab == TicketTab.STOP_LIMIT }?.stopLimitViewState }
            val limitPrice = server.market.quoteBySymbol("EURUSD").bid.subtract(BigDecimal("0.00500")).setScale(5, java.math.RoundingMode.DOWN)
            fun stopLimit() = ticket.stateFlow.value.cfdTicketViewState.stopLimitViewState?.localState
            start.enter("StopLimitOrderPriceInput", limitPrice) { stopLimit()?.priceInputLocalViewState?.currentValue }
            start.enter("StopLimitSizeInput", BigDecimal("0.03")) { stopLimit()?.sizeInputLocalViewState?.currentValue }
            start.await { start.click("TakeProfitToggle") }
            start.enter("TakeProfitInput", limitPrice.add(BigDecimal("0.01000"))) { stopLimit()?.takeProfitInputLocalViewState?.takeIf { it.selected }?.currentValue }
            start.await { start.click("StopLossToggle") }
            start.enter("StopLossInput", limitPrice.subtract(BigDecimal("0.01000"))) { stopLimit()?.stopLossInputLocalViewState?.takeIf { it.selected }?.currentValue }
            // Estimated profit [11]: the take profit's drawn amount is the pip value of the volume times the 100 pips
            // between the limit price and the take profit: the server's profit of that move.
            val takeProfitAmount = server.market.profitAt(account, euro, Market.BUY, BigDecimal("0.03"), limitPrice, limitPrice.add(BigDecimal("0.01000")))
            start.await {
                start.nodes().firstOrNull { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == "TakeProfitInput" }?.let { texts(it) }
                    ?.firstOrNull { it.startsWith("≈") && it.endsWith(account.account.currency) && BigDecimal(it.filter { c -> c.isDigit() || c == '.' || c == '-' }).compareTo(takeProfitAmount) == 0 }
            }
            start.press("TradingBuyButton")
            start.await { Unit.takeIf { asked() || account.positions.any { it.order !in waiting } } }
            confirmIfAsked()
            val limit = start.await { account.positions.firstOrNull { it.order !in waiting } }
            assertEquals(Market.PENDING, limit.recordType)
            assertEquals(0, limitPrice.compareTo(limit.openPrice))
            assertEquals(0, BigDecimal("0.03").compareTo(limit.volume))
            assertEquals(0, limitPrice.add(BigDecimal("0.01")).compareTo(limit.tp))
            assertEquals(0, limitPrice.subtract(BigDecimal("0.01")).compareTo(limit.sl))
            // The first stop loss sent asks the user's consent, once: its dialog's "I understand" takes it.
            val understand = root.getString(com.pelvonex.localizations.R.string.STOP_LOSS_DIALOG_POSITIVE_BUTTON)
            fun consent() = org.robolectric.shadows.ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && understand in com.pelvonex.eWallet.Drawn.words(it.window!!.decorView) }
            start.await { consent()?.let { com.pelvonex.eWallet.Drawn.click(it.window!!.decorView, understand) } }
            start.await { Unit.takeIf { consent() == null } }

            // Cash ticket (stocks and ETFs), market tab: an amount to invest (the ticket's first input, the
            // stock allowing fractional shares) and a buy click place a market buy of the shares that amount
            // pays for (in the stock's lot steps), which the server keeps.
            leaveConfirmation()
            val held = account.positions.map { it.order }.toSet()
            val cash = ViewModelProvider(ticket("AAPL.US", "CashNewOrderFragment", 401, "9_AAPL.US_6"))[CashTicketViewModel::class.java]
            start.await { cash.stateFlow.value.cashTicketViewState.marketViewState }
            // The ticket's Reload (its error page's button) loads the ticket again, and the order below goes through it.
            cash.onNewEvent(com.pelvonex.neworder.cash.ui.ticket.CashTicketEvent.Reload)
            start.await { cash.stateFlow.value.cashTicketViewState.marketViewState }
            start.enter("MarketSizeInput", BigDecimal("500")) { cash.stateFlow.value.cashTicketViewState.marketViewState?.localState?.sizeInputLocalViewState?.currentValue }
            // The amount takes a number alone: a second decimal separator typed into it is refused, so the field never shows it.
            fun amount() = start.node("MarketSizeInput", androidx.compose.ui.semantics.SemanticsActions.SetText)
                ?.config?.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.EditableText) { null }?.text
            start.await { start.type("MarketSizeInput", "5.0.0") }
            assertNotEquals("5.0.0", start.await { amount() })
            start.press("TradingBuyButton")
            start.await { Unit.takeIf { asked() || account.positions.any { it.order !in held } } }
            // Trading warnings, the fractional shares' info: the confirmation's volume row opens it for the
            // shares to be bought, and its button closes it again.
            assertTrue(asked())
            val sheets = root.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
            start.await { start.click("DetailsRowVolume") }
            val info = start.await { sheets.fragments.firstOrNull { it.javaClass.simpleName == "FractionalSharesInfoBottomSheet" && it.isResumed } }
            val infoVolume = BigDecimal(info.requireArguments().getString("volume"))
            assertTrue(info.requireArguments().getBoolean("isBuy"))
            val infoTitle = root.getString(com.pelvonex.localizations.R.string.fractional_shares_info_title)
            start.await { start.nodes().firstOrNull { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.any { it.text == infoTitle } == true } }
            start.await { start.click(root.getString(com.pelvonex.localizations.R.string.fractional_shares_info_button)) }
            start.await { Unit.takeIf { sheets.fragments.none { it.javaClass.simpleName == "FractionalSharesInfoBottomSheet" } } }
            // The fluctuations warning: an amount order's final investment row opens it; its Close closes it.
            // The row lies below the list's fold: the user scrolls the details down to it.
            start.await { start.nodes().firstOrNull { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config } }.config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
            start.await { start.click("DetailsRowFinalInvestmentAmount") }
            val warning = start.await { sheets.fragments.firstOrNull { it.javaClass.simpleName == "FluctuationsWarningBottomSheet" && it.isResumed } as? androidx.fragment.app.DialogFragment }
            start.await { warning.dialog?.takeIf { it.isShowing }?.let { start.click(it.window!!.decorView, "Close") } }
            start.await { Unit.takeIf { sheets.fragments.none { it.javaClass.simpleName == "FluctuationsWarningBottomSheet" } } }
            confirmIfAsked()
            val shares = start.await { account.positions.firstOrNull { it.order !in held } }
            assertEquals(0, infoVolume.compareTo(shares.volume))
            assertEquals("AAPL.US", shares.quote.instrument.symbol)
            assertEquals(Market.BUY, shares.side)
            assertTrue(shares.volume >= BigDecimal("2") && shares.volume.multiply(shares.openPrice) <= BigDecimal("500"))

            // Trading warnings, the market-at-open warning: a CFD market buy of gold in its lobby asks for a confirmation
            // that warns the order waits for the open; that warning, clicked, opens the market-at-open sheet.
            leaveConfirmation()
            val gold = ViewModelProvider(ticket("GOLD", "CfdNewOrderFragment", 201, "2_GOLD_4"))[CfdTicketViewModel::class.java]
            start.await { gold.stateFlow.value.cfdTicketViewState.marketViewState }
            gold.onNewEvent(com.pelvonex.neworder.cfd.ui.ticket.CfdTicketEvent.Reload)
            start.await { gold.stateFlow.value.cfdTicketViewState.takeIf { !it.hasError }?.marketViewState }
            start.enter("MarketSizeInput", BigDecimal("0.01")) { gold.stateFlow.value.cfdTicketViewState.marketViewState?.localState?.sizeInputLocalViewState?.currentValue }
            // Its drawn Buy is disabled in the lobby (the server's plain session for it is pre-open, in which the calculator's
            // BuyButtonStateResolver disables a market buy): no drawn control leads to this confirmation, the event stands for it.
            gold.onNewEvent(com.pelvonex.neworder.cfd.ui.ticket.CfdTicketEvent.MarketTabEvent.OnBuyClicked)
            start.await { Unit.takeIf { asked() } }
            val lobby = root.getString(com.pelvonex.localizations.R.string.order_confirmation_lobby_warning)
            start.await {
                start.nodes().firstOrNull { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.any { it.text == lobby } == true }
                    ?.let { n -> generateSequence(n) { it.parent }.take(3).firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config } }
                    ?.let { it.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke() }
            }
            // Its title and text (strings a6, Z5) are empty in the resources; its Close closes it.
            val atOpen = start.await { sheets.fragments.firstOrNull { it.javaClass.simpleName == "MarketAtOpenWarningBottomSheet" && it.isResumed } as? androidx.fragment.app.DialogFragment }
            start.await { atOpen.dialog?.takeIf { it.isShowing }?.let { start.click(it.window!!.decorView, "Close") } }
            start.await { Unit.takeIf { sheets.fragments.none { it.javaClass.simpleName == "MarketAtOpenWarningBottomSheet" } } }

            // The new ticket's price alert: the user scrolls the ticket's list down to its price alerts, whose add button
            // opens the price alert on the ticket's instrument; its Buy and SET ALERT set an alert at the shown price,
            // which the server keeps.
            val alerting = ticket("EURUSD", "CfdNewOrderFragment", 101, "1_EURUSD_4")
            start.scrolledTo { alerting.view?.findViewById<android.view.View>(R.id.priceAlertsAddButton) }.performClick()
            start.await { start.screen(root)?.takeIf { it == "PriceAlertFragment" } }
            val alertScreen = start.await { root.current().takeIf { it.isResumed } }
            assertEquals("1_EURUSD_4", alertScreen.requireArguments().getString("instrumentId"))
            fun alertViews() = alertScreen.requireView().all()
            val buyWord = root.getString(R.string.position_side_buy)
            start.await { alertViews().filterIsInstance<android.widget.Button>().firstOrNull { it.text.startsWith("$buyWord ") } }.performClick()
            val alertPrice = start.await { alertViews().filterIsInstance<android.widget.TextView>().firstOrNull { it !is android.widget.Button && it.text.toString().toBigDecimalOrNull() != null } }
            start.await { alertScreen.requireView().findViewById<android.view.View>(R.id.priceAlertConfirm).takeIf { it.isEnabled } }.performClick()
            val alertSet = start.await { synchronized(user.priceAlerts) { user.priceAlerts.firstOrNull { it.symbol == "EURUSD" && it.side == "BUY" } } }
            assertEquals(0, alertPrice.text.toString().toBigDecimal().compareTo(alertSet.price))

            // Estimated margin [11], on the legacy ticket (the remote new-order flag turned off while the app runs; the new
            // tickets show no margin): its volume field's dialog takes a volume, and the details' margin row shows the margin
            // the server gives for it: the nominal value (volume, contract size, price) in the account's currency times the
            // instrument's margin rate, at the mid price (which moves a little on each tick: within 1 %).
            start.configure(server, "feature_trading_new_order_2" to false)
            val legacy = row("EURUSD", "NewOrderLegacyFragment")
            // Its chart's line takes the theme's rising colour, which shows (undeclared, the chart drew nothing).
            val chart = start.await { legacy.childFragmentManager.fragments.firstOrNull { it is com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment && it.isResumed } }
            assertEquals(0xFF, android.graphics.Color.alpha(chart.requireContext().resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.Z0)))
            val volumeField = legacy.requireView().findViewWithTag<android.widget.TextView>("volumeInput")
            volumeField.performClick()
            val volumeDialog = start.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.f) != null } }
            val ok = start.await { volumeDialog.findViewById<android.view.View>(R.id.f).takeIf { it.hasOnClickListeners() } }
            val volumeEdit = volumeDialog.window!!.decorView.all().first { it is android.widget.EditText } as android.widget.TextView
            start.await { if (volumeEdit.text.toString().toBigDecimalOrNull()?.compareTo(BigDecimal("0.1")) != 0) null.also { volumeEdit.text = "0.1" } else ok.takeIf { it.isEnabled } }.performClick()
            start.await { volumeField.text.toString().toBigDecimalOrNull()?.takeIf { it.compareTo(BigDecimal("0.1")) == 0 } }
            val marginRow = legacy.requireView().findViewWithTag<android.widget.TextView>("marginValue")
            start.await {
                val margin = server.market.nominal(account, euro, BigDecimal("0.1"), server.market.quoteBySymbol("EURUSD").mid()).multiply(euro.marginRate)
                marginRow.text.toString().split(" ").takeIf { it.size == 2 && it[1] == account.account.currency }?.get(0)?.toBigDecimalOrNull()
                    ?.takeIf { (it - margin).abs() <= margin.movePointLeft(2) }
            }
        }
    }
}
