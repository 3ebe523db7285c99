package com.pelvonex.xmobile2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.neworderlegacy.NewOrderLegacyViewModel
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import androidx.fragment.app.Fragment
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationEvent
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationViewModel
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import localserver.Market
import localserver.Xapi5Market
import org.robolectric.shadows.ShadowDialog
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calendar.ui.CalendarViewModel
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.instrumentinfo.ui.InstrumentInfoViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.HotInstrumentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.NewInstrumentInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.search.SearchDirection
import com.pelvonex.search.ui.main.PageState
import com.pelvonex.instrumentinfo.ui.InstrumentInfoState
import com.pelvonex.search.ui.main.SearchViewModel
import androidx.navigation.findNavController
import com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.ui.sections.SectionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The trading jobs in the running, signed-in app against the local server: the market watch lists the
 * server's instruments with its prices, a row opens the order ticket, a market buy from it goes through the
 * order confirmation to the server, and the portfolio tab lists the new position; then the other entries
 * of the trading part open from the market watch (those with server data checked).
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class TradeJobsFromStartTest {

    private fun SingleRootActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    @Test
    fun `the market watch lists the server's favourites with its prices, a row's ticket buys at market through the confirmation, and the portfolio lists the position, then calendar, search, instrument info, browse view and hot instruments show the server's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        // A verified (not yet open) real-account user, whom the back office opens during the run.
        val user = data.users.first { it.login == "vera.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The browse view's tab (feature_welcome_screen, on once signed in: at the start it would show the welcome screen).
            val root = start.toMain(server, user, emptyMap(), mapOf("feature_welcome_screen" to true))
            // The market watch: the first group's rows, with the server's prices.
            val (item, bid) = start.await {
                root.window.decorView.all().filter { (it.parent as? View)?.id == R.id.tradingInstrumentsList && it.isShown }.firstNotNullOfOrNull { row ->
                    row.findViewById<TextView>(R.id.instrumentBid)?.text?.toString()?.toBigDecimalOrNull()
                        ?.takeIf { row.findViewById<TextView>(R.id.instrumentName)?.text?.toString() == "EURUSD" }?.let { row to it }
                }
            }
            val price = server.market.quoteBySymbol("EURUSD").mid()
            assertTrue("$bid near $price", (bid - price).abs() < BigDecimal("0.01"))

            // The first group lists the server's favourites; a row opens the order ticket the app chooses for it.
            val favourites = data.instrumentGroups.first { it.type == "FAVORITES" }.instruments.size
            assertEquals(favourites, (item.parent as RecyclerView).adapter!!.itemCount)
            item.performClick()
            start.await { start.screen(root)?.takeIf { it == "NewOrderLegacyFragment" } }

            // A market buy from the ticket goes through the order confirmation; the verified account is not
            // open, so the app sends nothing and shows the account-status prompt instead.
            val account = server.market.accountsOf(user).single()
            fun buyAndConfirm() {
                val ticket = start.await { root.current().takeIf { it.isResumed && start.screen(root) == "NewOrderLegacyFragment" } }
                val buy = ticket.requireView().findViewWithTag<View>("buyButton")
                start.await { buy.takeIf { it.isShown && it.isEnabled } }.performClick()
                start.await { root.current().takeIf { it.isResumed && start.screen(root) == "OrderConfirmationFragment" } }
                start.await { start.click(root.window.decorView, root.getString(com.pelvonex.localizations.R.string.date_picker_confirm)) }
            }
            val verified = root.getString(com.pelvonex.localizations.R.string.account_status_verified_title)
            fun prompts() = ShadowDialog.getShownDialogs().filter { dialog ->
                dialog.isShowing && dialog.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == verified }
            }
            prompts().forEach { it.dismiss() }
            buyAndConfirm()
            start.await { prompts().firstOrNull() }
            assertTrue(account.positions.isEmpty())
            // The back office opens the account: the app gets its new status, and the same buy reaches the server.
            Xapi5Market.setStatus(server, user, "OPEN")
            prompts().forEach { it.dismiss() }
            if (start.screen(root) != "NewOrderLegacyFragment") root.onBackPressedDispatcher.onBackPressed()
            // The amount investment edit [159]: the ticket's volume field opens its edit dialog, where a volume typed
            // in and its OK set the ticket's volume, which the buy sends.
            val volumeField = start.await { root.current().takeIf { it.isResumed && start.screen(root) == "NewOrderLegacyFragment" } }
                .requireView().findViewWithTag<TextView>("volumeInput")
            volumeField.performClick()
            val volumeDialog = start.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(com.pelvonex.xmobile2.R.id.f) != null } }
            val ok = start.await { volumeDialog.findViewById<View>(com.pelvonex.xmobile2.R.id.f).takeIf { it.hasOnClickListeners() } }
            // Typed again while the dialog's own start value replaces it (as a user does), until its OK takes it.
            val edit = volumeDialog.window!!.decorView.all().first { it is android.widget.EditText } as TextView
            start.await { if (edit.text.toString() != "0.02") null.also { edit.text = "0.02" } else ok.takeIf { it.isEnabled } }.performClick()
            start.await { volumeField.text.toString().toBigDecimalOrNull()?.takeIf { it.compareTo(BigDecimal("0.02")) == 0 } }
            buyAndConfirm()
            val position = start.await { account.positions.singleOrNull() }
            assertEquals(0, BigDecimal("0.02").compareTo(position.volume))
            assertEquals("EURUSD" to Market.BUY, position.quote.instrument.symbol to position.side)
            start.await { start.screen(root)?.takeIf { it == "NewOrderLegacyFragment" } }

            // The portfolio tab: a real account's portfolio opens on its sections, whose my trades row shows
            // the server's account value (balance and open profit) and the free funds its free margin; the
            // row opens my trades, which lists the position.
            root.onBackPressedDispatcher.onBackPressed()
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
            start.await { start.click(root.window.decorView, root.getString(com.pelvonex.localizations.R.string.navigation_bar_portfolio)) }
            start.await { start.screen(root)?.takeIf { it == "PortfolioSectionsFragment" } }
            val sections = ViewModelProvider(root)[SectionsViewModel::class.java]
            val trades = start.await { sections.getState().sections.firstOrNull { it.type == SectionType.MY_TRADES } }
            fun amount(text: String) = text.filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimal()
            assertTrue(trades.value, (amount(trades.value) - server.market.equity(account)).abs() < BigDecimal.ONE)
            assertTrue((amount(sections.getState().freeFundsState.value) - server.market.freeMargin(account)).abs() < BigDecimal.ONE)
            // (The row is the sections screen's own: the status bar above shows the same account value.)
            start.await { start.click(root.current().requireView(), sections.getState().sections.first { it.type == SectionType.MY_TRADES }.value) }
            start.await { start.screen(root)?.takeIf { it == "MyTradesFragment" } }
            val openPositions = ViewModelProvider(root)[OpenPositionsViewModel::class.java]
            val listed = start.await { openPositions.getState().instruments.singleOrNull() }
            assertEquals("EURUSD" to position.quote.instrument.id, listed.name to listed.id)
            // Sorting open positions [85]: with a second instrument's position, my trades' sort button opens the sort
            // sheet, whose Name, Descending and Apply list the instruments by name from Z to A.
            server.market.open(account, "GBPUSD", Market.BUY, Market.MARKET, BigDecimal("0.01"), null, null, null, "", 0)
            val unsorted = start.await { openPositions.getState().instruments.takeIf { it.size == 2 } }.map { it.name }
            assertEquals(listOf("EURUSD", "GBPUSD"), unsorted)
            start.await { start.click("SortButton") }
            for (word in listOf(com.pelvonex.localizations.R.string.sort_positions_sort_name, com.pelvonex.localizations.R.string.sort_positions_order_descending, com.pelvonex.localizations.R.string.sort_positions_apply)) {
                start.await { start.click(root.getString(word)) }
            }
            start.await { openPositions.getState().instruments.map { it.name }.takeIf { it == listOf("GBPUSD", "EURUSD") } }
            // The open position's details: its instrument's row shows its positions, and the position's row opens them (in the
            // comfortable view: the change-view button switches to it from the compact one the app may choose).
            var polls = 0
            start.await {
                val state = openPositions.getState()
                when {
                    state.viewVariant == com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant.COMPACT ->
                        null.also { if (polls++ % 50 == 0) start.click("ChangeViewButton") }
                    state.instruments[1].isExpanded -> start.click("PortfolioRow${position.order}")
                    else -> null.also { if (polls++ % 50 == 0) start.click("OpenPositionsInstrument1") }
                }
            }
            start.await { start.screen(root)?.takeIf { it == "PositionDetailsFragment" } }

            // Back on the market watch (the bottom bar's Trade tab; the back key while it is not shown), the other entries.
            start.toMarketWatch(root)
            openTheOthers(start, data, root)

            // The compliance prompt: with the account put back to compliance by the back office, the EURUSD row's buy
            // shows it; its drawn Verify account starts the verification, whose loader goes on by the server's methods.
            Xapi5Market.setStatus(server, user, "COMPLIANCE")
            start.clickMarketWatchRow(root, setOf("EURUSD"))
            buyAndConfirm()
            start.await { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog -> dialog.findViewById<View>(com.pelvonex.dialogs.R.id.positiveButton)
                ?.takeIf { dialog.isShowing && it.isShown && dialog.findViewById<TextView>(com.pelvonex.dialogs.R.id.positiveTopText).text.toString() == "Verify account" } } }.performClick()
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankAccountPreparationFragment" } }
        }
    }

    /** From the market watch: each of these entries opens its screen, which shows the server's data. */
    private fun openTheOthers(start: AppStart, data: Data, root: SingleRootActivity) {
        fun open(direction: androidx.navigation.NavDirections, screen: String): Fragment {
            root.navigateTo(direction)
            start.await { start.screen(root)?.takeIf { it == screen } }
            return start.await { root.current().takeIf { it.isResumed } }
        }
        fun back() {
            root.findNavController(R.id.navHostFragment).popBackStack()
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
        }
        fun texts() = root.window.decorView.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

        // The calendar: More's Calendar row (the bottom bar's More, then the row); back by the Trade tab.
        fun row(text: String) = start.await { root.window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown } }
            .let { shown -> generateSequence(shown as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        row("More")
        start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
        row("Calendar")
        start.await { start.screen(root)?.takeIf { it == "CalendarFragment" } }
        val calendar = ViewModelProvider(start.await { root.current().takeIf { it.isResumed } })[CalendarViewModel::class.java]
        val events = start.await { calendar.calendarData.value?.flatMap { it.calendarElements }?.filterIsInstance<CalendarElement>()?.takeIf { it.isNotEmpty() } }
        assertTrue(data.calendar.first { it.dayOffset == 0 }.title in events.map { it.title })
        start.toMarketWatch(root)
        val search = ViewModelProvider(open(SearchDirection(IpaxExecutor.Default), "SearchFragment"))[SearchViewModel::class.java]
        start.await { start.type(root.getString(com.pelvonex.localizations.R.string.search_placeholder), "EUR") }
        val found = start.await { (search.stateFlow.value.pageState as? PageState.Content)?.searchResults?.takeIf { it.isNotEmpty() } }
        assertTrue(found.map { it.title }.containsAll(data.instruments.filter { it.symbol.startsWith("EUR") }.map { it.symbol }))
        back()
        val info = ViewModelProvider(open(NewInstrumentInfoDirection(101), "InstrumentInfoFragment"))[InstrumentInfoViewModel::class.java]
        assertEquals("EURUSD", start.await { (info.stateFlow.value as? InstrumentInfoState.Content)?.headerData?.name })
        back()
        // The browse view: the bottom bar's Browse tab; back by the Trade tab.
        start.await { start.click(root.window.decorView, root.getString(com.pelvonex.localizations.R.string.navigation_bar_browse)) }
        start.await { start.screen(root)?.takeIf { it == "BrowseViewFragment" } }
        start.await { texts().takeIf { "EURUSD" in it } }
        start.toMarketWatch(root)
        open(HotInstrumentsDirection, "HotInstrumentsFragment")
        start.await { texts().firstOrNull { text -> data.instruments.any { it.symbol == text } } }
        back()
        // The watchlists open by the market watch's add-groups button.
        root.current().requireView().findViewById<View>(R.id.addGroupsButton).performClick()
        start.await { start.screen(root)?.takeIf { it == "InstrumentGroupsListFragment" } }
        back()
        // The price alert: the EURUSD row's ticket, its price alerts' add button, on the ticket's instrument.
        start.await { root.window.decorView.all().firstOrNull { (it.parent as? View)?.id == R.id.tradingInstrumentsList && it.isShown && it.findViewById<TextView>(R.id.instrumentName)?.text?.toString() == "EURUSD" } }.performClick()
        start.await { start.screen(root)?.takeIf { it == "NewOrderLegacyFragment" } }
        start.await { root.current().takeIf { it.isResumed }?.view?.findViewById<View>(R.id.priceAlertsAddButton)?.takeIf { it.isShown } }.performClick()
        start.await { start.screen(root)?.takeIf { it == "PriceAlertFragment" } }
        assertEquals("1_EURUSD_4", start.await { root.current().takeIf { it.isResumed } }.requireArguments().getString("instrumentId"))
        root.onBackPressedDispatcher.onBackPressed()
        start.await { start.screen(root)?.takeIf { it == "NewOrderLegacyFragment" } }
        back()
    }
}
