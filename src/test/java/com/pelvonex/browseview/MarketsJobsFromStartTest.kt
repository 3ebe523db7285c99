package com.pelvonex.browseview

import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoViewModel
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoState
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoViewModel
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartViewModel
import android.view.View
import android.view.MotionEvent
import android.os.SystemClock
import android.widget.EditText
import com.pelvonex.xmobile2.databinding.IndicatorEditFragmentBinding
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.databinding.ChartsMenuBinding
import com.pelvonex.xmobile2.di.module.navi.direction.ChartSettingsDirection
import com.pelvonex.xmobile2.ui.chart.ChartView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.ChartsMenuFragment
import com.pelvonex.xmobile2.databinding.ChartCharttypeSelectorBinding
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings.ChartSettingsFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import com.pelvonex.xmobile2.ui.view.chart.ChartTypeSelector
import com.pelvonex.xmobile2.ui.instrumentgroups.InstrumentGroupsListViewModel
import com.pelvonex.instrumentGroups.databinding.InstrumentCreateNewGroupDialogBinding
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.BasicInfoFragment
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.BasicInfoViewModel
import android.app.AlertDialog
import com.pelvonex.localizations.R as LR
import com.pelvonex.dialogs.R as DialogsR
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.pelvonex.calendar.databinding.CalendarFilterFragmentBinding
import com.pelvonex.calendar.ui.filter.CalendarFilterViewModel
import java.util.Locale
import com.pelvonex.searchlegacy.ui.instruments.SearchInstrumentsViewModel
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import com.pelvonex.xui.extensions.resolveThemeAttr
import com.pelvonex.browseview.ui.adapter.sections.NewsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.instrumentGroups.ui.addToGroup.AddToGroupViewModel
import com.pelvonex.news.ui.details.NewsDetailsViewModel
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.xmobile2.ui.trading.groups.InstrumentGroupAdapter
import com.pelvonex.xmobile2.ui.hotinstruments.HotInstrumentsFragment
import com.pelvonex.xmobile2.ui.hotinstruments.HotInstrumentsViewModel
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.HotInstrumentPeriodFilterViewModel
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.ui.topmovers.filters.period.TopMoversPeriodFilterViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.pelvonex.browseview.ui.BrowseViewViewModel
import com.pelvonex.browseview.ui.adapter.sections.DailyMoversSectionItem
import com.pelvonex.browseview.ui.adapter.sections.InstrumentsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.MarketSentimentsSectionItem
import com.pelvonex.browseview.ui.details.DetailsInstrumentsViewModel
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.ui.CalendarViewModel
import com.pelvonex.calendar.ui.details.CalendarDetailsViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import com.pelvonex.xmobile2.ui.sentiment.list.SentimentViewModel
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.TopMoversDetailsViewModel
import java.math.BigDecimal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.getDefaults
import unnamed.getOverrides
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.widget.SwitchCompat
import com.pelvonex.settings.ui.SettingsViewModel
import com.pelvonex.xmobile2.ui.chart.level.ChartLevel
import localserver.Market

/**
 * The markets jobs in the running, signed-in app against the local server: the CRM popup, the hot instruments'
 * filters, the legacy search, an economic event's details and the calendar filter, an ETF's ESG ratings, the legacy
 * instrument info, the price chart, a price alert and its in-app notification, the chart settings' chart type, interval, drawing
 * and indicator, the browse view's curated list and a news article, market sentiment and adding an instrument to a
 * watchlist, the top movers of another period, the watchlist's instrument on the market watch, and managing the
 * watchlists (create, reorder, rename, delete).
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class, qualifiers = "w411dp-h891dp-xhdpi")
class MarketsJobsFromStartTest {

    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private fun FragmentManager.all(): Sequence<Fragment> = fragments.asSequence().flatMap { sequenceOf(it) + it.childFragmentManager.all() }

    private fun SingleRootActivity.dialog(name: String): DialogFragment? =
        supportFragmentManager.all().firstOrNull { it.javaClass.simpleName == name && it.isResumed } as? DialogFragment

    /** The drawn row at [position] of [fragment]'s list, clicked once it is laid out. */
    private fun AppStart.clickRow(fragment: Fragment, position: Int) =
        await { fragment.view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull()?.findViewHolderForAdapterPosition(position)?.itemView }.performClick()

    /** The drawn Compose nodes in this view that take a click. */
    private fun View.clickable(): List<SemanticsNode> =
        all().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.contains(SemanticsActions.OnClick) }.toList()

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun SingleRootActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun `calendar details, ESG, chart, browse list, sentiment and top movers show the server's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "ben.local" }.apply { crmPopups = listOf("AML") }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // The new order tickets (feature_trading_new_order_2): their top bars' info icon leads to the instrument info (the
            // new one for a supported instrument with feature_new_instrument_info, else the legacy one).
            val tickets = mapOf("feature_trading_new_order_2" to true, "feature_new_instrument_info" to true)
            // The browse view's tab (feature_welcome_screen, on once signed in: at the start it would show the welcome screen).
            val browseTab = mapOf("feature_welcome_screen" to true)
            val root = start.toMain(server, user, tickets, browseTab)

            // The CRM's popup: the server asks for the AML popup; the market watch shows the CRM dialog (Verify account,
            // Cancel), which the user closes by its Cancel.
            val crm = start.await { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it.findViewById<TextView>(DialogsR.id.positiveTopText)?.takeIf { v -> v.isShown }?.text == start.app.getString(LR.string.t) } }
            crm.findViewById<TextView>(DialogsR.id.negativeButtonText).takeIf { it.isShown && it.text == start.app.getString(LR.string.u) }!!.performClick()
            start.await { crm.takeIf { !it.isShowing } }
            fun open(direction: NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { root.current().takeIf { it.isResumed } }
            }
            fun to(screen: String): Fragment {
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.await { root.current().takeIf { it.isResumed && it.javaClass.simpleName == screen } }
            }
            fun back(screen: String) {
                root.findNavController(R.id.navHostFragment).popBackStack()
                to(screen)
            }

            // The market watch's hot instruments: its tab opens the page; the period button's sheet saves another
            // period and the category button's sheet another category; the page's filters follow them.
            fun tab(group: (InstrumentGroup) -> Boolean) {
                val tabs = start.await { root.window.decorView.all().filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 0 } }
                val groups = start.await { root.window.decorView.all().filterIsInstance<ViewPager2>().firstNotNullOfOrNull { it.adapter as? InstrumentGroupAdapter } }
                val at = start.await { (0 until groups.itemCount).firstOrNull { group(groups.getGroup(it)) } }
                tabs.getTabAt(at)!!.view.performClick()
            }
            tab { it is InstrumentGroup.Special.Hot }
            val hotPage = start.await { root.supportFragmentManager.all().firstOrNull { it is HotInstrumentsFragment && it.isResumed } }
            val hot = ViewModelProvider(hotPage)[HotInstrumentsViewModel::class.java]
            val shownPeriod = start.await { hot.selectedCategories.value }
            hotPage.requireView().findViewById<View>(R.id.periodButton).performClick()
            val periodSheet = start.await { root.dialog("HotInstrumentPeriodFilterDialog") }
            val hotPeriods = start.await { ViewModelProvider(periodSheet)[HotInstrumentPeriodFilterViewModel::class.java].rows.value }
            start.clickRow(periodSheet, hotPeriods.indexOfFirst { !it.isSelected })
            start.await { hot.selectedCategories.value?.takeIf { it != shownPeriod } }
            hotPage.requireView().findViewById<View>(R.id.categoryButton).performClick()
            val categorySheet = start.await { root.dialog("HotInstrumentCategoryFilterDialog") }
            val categoryRows = hot.categoryFilterRows.value!!
            val otherCategory = categoryRows.indexOfFirst { !it.isSelected }
            start.clickRow(categorySheet, otherCategory)
            start.await { hot.filterTitle.value?.takeIf { it == categoryRows[otherCategory].categoryName.uppercase() } }
            start.await { hot.items.value }

            // The legacy search by asset class and category: an asset class row opens its categories, a category row
            // its instruments, the server's; an instrument row opens its order ticket.
            // Its entry: the status bar's search icon over the market watch.
            start.await { start.click("IconBox") }
            val search = to("SearchInstrumentBaseFragment")
            fun page() = start.await { search.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName.endsWith("sFragment") && it.isResumed } }
            var instrumentsPage = page()
            while (instrumentsPage.javaClass.simpleName != "SearchInstrumentsFragment") {
                val shown = instrumentsPage
                start.clickRow(shown, 0)
                instrumentsPage = start.await { page().takeIf { it !== shown } }
            }
            val found = start.await { ViewModelProvider(instrumentsPage)[SearchInstrumentsViewModel::class.java].instrumentsLiveData.value?.takeIf { it.isNotEmpty() } }
            assertTrue(found.map { it.instrumentName }.toString(), found.all { f -> data.instruments.any { it.symbol == f.instrumentName } })
            start.clickRow(instrumentsPage, 0)
            val ticket = start.await { start.screen(root)?.takeIf { it != "SearchInstrumentBaseFragment" } }
            assertTrue(ticket, ticket.contains("Order"))
            root.findNavController(R.id.navHostFragment).popBackStack(R.id.tradingFragment, false)
            to("TradingFragment")

            // An economic event's details: a calendar row opens them with the server's event.
            // Its entry: More's calendar row (the More tab, then the row).
            fun shown(text: String) = start.await { root.window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown } }
                .let { shown -> generateSequence(shown as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            shown("More")
            to("MoreFragment")
            shown("Calendar")
            val calendarScreen = to("CalendarFragment")
            val calendar = ViewModelProvider(calendarScreen)[CalendarViewModel::class.java]
            val event = data.calendar.first { it.dayOffset == 0 }
            // Today's page: the event's row, found by its title.
            start.await { start.click(event.title) }
            val details = ViewModelProvider(to("CalendarDetailsFragment"))[CalendarDetailsViewModel::class.java]
            val shown = start.await { details.details.value }
            assertEquals(event.title to event.forecast, shown.title to shown.forecast)
            back("CalendarFragment")

            // The calendar filter: the toolbar's filter button opens it; medium impact and Germany are taken out
            // and applied; the calendar's days keep only the server's other events.
            fun shown() = calendar.calendarData.value?.flatMap { it.calendarElements }?.filterIsInstance<CalendarElement>()?.map { it.title }?.toSet()
            val before = start.await { shown()?.takeIf { it.isNotEmpty() } }
            // The toolbar's trailing icon (the top row's rightmost control) is the filter.
            start.await { to("CalendarFragment").requireView().clickable().filter { it.boundsInRoot.height > 0 }.takeIf { it.isNotEmpty() } }
                .let { nodes -> nodes.filter { it.boundsInRoot.center.y < nodes.minOf { n -> n.boundsInRoot.bottom } }.maxBy { it.boundsInRoot.left } }.click()
            val filter = to("CalendarFilterFragment")
            val filterView = CalendarFilterFragmentBinding.bind(filter.requireView())
            val countries = start.await { ViewModelProvider(filter)[CalendarFilterViewModel::class.java].countriesLiveData.value }
            filterView.impactMedium.root.performClick()
            val germany = countries.sortedWith { a, b -> Locale("", a).displayCountry.compareTo(Locale("", b).displayCountry) }.indexOf("DE")
            filterView.countriesList.scrollToPosition(germany)
            start.await { filterView.countriesList.findViewHolderForAdapterPosition(germany)?.itemView }.performClick()
            filterView.applyButton.performClick()
            to("CalendarFragment")
            val kept = data.calendar.filter { it.title in before && it.impact != 2 && it.country != "DE" }.map { it.title }.toSet()
            assertEquals(kept, start.await { shown()?.takeIf { it != before } })

            // The market watch's row of [instrument] (in its group's tab) opens its ticket [screen]; the ticket's top bar's
            // info icon (the last control of the bar's end, after the add-to-list icon) opens the instrument info.
            fun fromTicket(instrument: Data.Instrument, screen: String): Fragment {
                start.toMarketWatch(root)
                val names = setOf(instrument.symbol, instrument.displayName)
                val code = data.instrumentGroups.first { g -> g.instruments.any { it.split('_')[1] == instrument.symbol } }
                tab { g -> if (code.type == "FAVORITES") g is InstrumentGroup.Saveable.Favorites else g is InstrumentGroup.Saveable.Custom && g.name == code.name }
                start.await { root.window.decorView.all().firstOrNull { (it.parent as? View)?.id == R.id.tradingInstrumentsList && it.isShown
                    && it.findViewById<TextView>(R.id.instrumentName)?.text?.toString() in names } }.performClick()
                to(screen)
                start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "TopbarElementsEnd" }
                    ?.let { bar -> AppStart.nodes(bar).lastOrNull { SemanticsActions.OnClick in it.config } } }.click()
                start.await { start.screen(root)?.takeIf { it == "InstrumentInfoFragment" } }
                return start.resumed(root, "InstrumentInfoFragment")
            }
            // An ETF's ESG ratings: the instrument info's ESG page shows the fund's scores from the server; its risk
            // disclaimer opens the ratings' explanation.
            // Its entry: the custom list's VWCE.DE row on the market watch opens its cash ticket, whose top bar's info icon
            // (wordless: the last control of the bar's end) opens the instrument info.
            val etf = data.instruments.first { it.symbol == "VWCE.DE" }
            val info = fromTicket(etf, "CashNewOrderFragment")
            // Its tab bar's Esg tab shows the page, which draws the scores.
            start.await { start.click("Esg") }
            val esg = start.state(info, EsgInfoViewModel::class.java) { it as? EsgInfoState.Content.Etf }
            val fund = data.savings.etfs.first { it.ticker == etf.symbol }
            assertEquals(listOf(fund.environmentalScore, fund.socialScore, fund.governanceScore).map { it.toString() },
                listOf(esg.environmentalScore, esg.socialScore, esg.governanceScore).map { it?.label })
            start.await { start.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
                .takeIf { it.containsAll(listOf(fund.environmentalScore, fund.socialScore, fund.governanceScore).map { s -> s.toString() }) } }
            start.await { start.click("Esg risk disclaimer action") }
            to("EsgRatingsFragment")
            // The fund's other tabs, from the server's savings fund and daily closes: Holdings draws each holding's share,
            // Risk and return the 1-year return and the portfolio's P/E, Dividends (an accumulating fund's: none) its
            // empty state with its picture.
            back("InstrumentInfoFragment")
            fun format(value: Double) = MapDoubleToBusinessString().toBusinessString(value)
            fun drawn(vararg texts: String) = start.await { start.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.takeIf { it.containsAll(texts.asList()) } }
            start.await { start.click("Holdings") }
            drawn(*fund.holdings.map { (name, share) -> "$name (${format(share)}%)" }.toTypedArray())
            val closes = server.market.quoteBySymbol(etf.symbol).closes
            start.await { start.click("Risk and return") }
            drawn("${format((closes[0].toDouble() / closes.last().toDouble() - 1) * 100)} %", format(etf.fundamentals["psPriceToEarnings"]!!))
            start.await { start.click("Dividends") }
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "StateItemGraphic" && it.size.width > 0 } }
            // A stock's tabs (the list's PKN.PL): Financial draws its EPS and beta from the server's fundamentals, Dividends
            // the server's last paid dividend (amount and ex-date) on its first tab, the next coming one on the second.
            val stock = data.instruments.first { it.symbol == "PKN.PL" }
            val stockInfo = fromTicket(stock, "CashNewOrderFragment")
            start.await { start.click("Financial") }
            drawn("${format(stock.fundamentals["eps"]!!)} ${stock.currency}", format(stock.fundamentals["beta"]!!))
            // The page's Reload (its error page's button, which sends the page's view model OnReload; the server's page never
            // errs) loads it again: it leaves Loading for the server's figures, drawn again.
            ViewModelProvider(stockInfo)[FinancialInfoViewModel::class.java].onEvent(InstrumentInfoContentEvent.OnReload)
            start.state(stockInfo, FinancialInfoViewModel::class.java) { it as? FinancialInfoState.StockContent }
            drawn("${format(stock.fundamentals["eps"]!!)} ${stock.currency}", format(stock.fundamentals["beta"]!!))
            val (paid, coming) = localserver.Xapi5InstrumentInfo.dividends(server.market.quoteBySymbol(stock.symbol)).listList.partition { it.exDate < System.currentTimeMillis() }
            fun dividend(d: proto.Xstation.XCorporateAction) = drawn("${format(localserver.Xapi5.unpack(d.value).toDouble())} ${d.currency}",
                DateTools.formatDate(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(d.exDate), java.time.ZoneId.systemDefault())))
            start.await { start.click("Dividends") }
            dividend(paid.last())
            start.await { start.click("SegmentedControlTab1") }
            dividend(coming.first())

            // The legacy instrument info: its basic info page loads the instrument's details and trading hours, and
            // its other tabs open their pages.
            // Its entry: the favourites' EURUSD row opens its CFD ticket, whose top bar's info icon opens it.
            val eurusd = data.instruments.first { it.symbol == "EURUSD" }
            val legacyInfo = fromTicket(eurusd, "CfdNewOrderFragment")
            val basic = start.await { legacyInfo.childFragmentManager.fragments.firstOrNull { it is BasicInfoFragment && it.isResumed } }
            val basicInfo = ViewModelProvider(basic)[BasicInfoViewModel::class.java]
            // The server's instrument: its description; its group, nominal value (contract size in its currency), minimum
            // and maximum volume and leverage (1 / margin rate) among the details; its trading hours on the seven days the
            // server sends.
            val leverage = BigDecimal.ONE.divide(eurusd.marginRate, 0, java.math.RoundingMode.HALF_UP)
            val facts = listOf(eurusd.group, "${eurusd.contractSize.setScale(2)} ${eurusd.currency}", eurusd.lotMin.toPlainString(), eurusd.lotMax.toPlainString())
            val items = runCatching { start.await { basicInfo.informationItemsLiveData.value?.takeIf { i -> i.any { it.topValue.startsWith("$leverage:1") } } } }
                .getOrElse { throw AssertionError(basicInfo.informationItemsLiveData.value.toString(), it) }
            assertTrue(items.toString(), items.map { it.topValue }.containsAll(facts))
            assertEquals(eurusd.description, basicInfo.instrumentNameLiveData.value)
            val hours = start.await { basicInfo.tradingHoursLiveData.value?.takeIf { it.isNotEmpty() } }
            assertEquals(hours.toString(), 7, hours.size)
            val infoTabs = start.await { legacyInfo.view?.findViewById<TabLayout>(R.id.instrumentInfoTabs)?.takeIf { it.tabCount > 1 } }
            for (i in 1 until infoTabs.tabCount) {
                val shownPages = legacyInfo.childFragmentManager.fragments.filter { it.isResumed }.toSet()
                infoTabs.getTabAt(i)!!.view.performClick()
                start.await { legacyInfo.childFragmentManager.fragments.firstOrNull { it.isResumed && it !in shownPages } }
            }
            root.findNavController(R.id.navHostFragment).popBackStack()

            // The price chart: the price alert's chart loads the server's candles.
            // Its entry: the EURUSD ticket's price alerts add button, the ticket's list scrolled down to it.
            val alerting = to("CfdNewOrderFragment")
            start.scrolledTo { alerting.view?.findViewById<View>(R.id.priceAlertsAddButton) }.performClick()
            val alert = to("PriceAlertFragment")
            assertEquals("1_EURUSD_4", alert.requireArguments().getString("instrumentId"))
            val chartScreen = start.await { alert.childFragmentManager.fragments.firstOrNull { it is ChartFragment && it.isResumed } }
            val chart = ViewModelProvider(chartScreen)[ChartViewModel::class.java]
            fun serie(period: CandlePeriod) = start.await { ((chart.getChartEvent().value as? Chart)?.series?.firstOrNull() as? MainChartSerie)?.takeIf { it.candlePeriod == period && it.maxIndex >= 0 } }
            val price = server.market.quoteBySymbol("EURUSD").mid().toDouble()
            serie(CandlePeriod.H1).let { assertTrue("${it.getCenterValue(it.maxIndex)} near $price", Math.abs(it.getCenterValue(it.maxIndex).toDouble() - price) < 0.05) }
            // The chart shown takes the older candles the server sends after its first 64, none opening after now.
            start.await { (chartScreen.requireView().findViewById<ChartView>(R.id.legacyChartView).chart?.series?.firstOrNull() as? MainChartSerie)?.takeIf { it.maxIndex >= 64 } }
                .let { assertTrue("${it.getOpenTime(it.maxIndex)}", it.getOpenTime(it.maxIndex) <= System.currentTimeMillis()) }

            // A price alert: the screen shows the alert's price; the sell side is chosen and the alert set; the
            // server keeps it, and when the bid crosses its price the in-app notification shows.
            val alertView = alert.requireView()
            val alertPrice = start.await { alertView.all().filterIsInstance<TextView>().firstOrNull { it !is Button && it.text.toString().toBigDecimalOrNull() != null } }
            val sell = start.app.getString(R.string.position_side_sell)
            start.await { alertView.all().filterIsInstance<Button>().firstOrNull { it.text.startsWith("$sell ") } }.performClick()
            start.await { alertView.findViewById<View>(R.id.priceAlertConfirm).takeIf { it.isEnabled } }.performClick()
            val set = start.await { synchronized(user.priceAlerts) { user.priceAlerts.firstOrNull { it.symbol == "EURUSD" && it.side == "SELL" } } }
            assertEquals(0, alertPrice.text.toString().toBigDecimal().compareTo(set.price))
            // The set alert, opened again from the ticket's price alerts list, still has its sell side chosen.
            start.scrolledTo { alerting.view?.findViewById<RecyclerView>(R.id.priceAlertsRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
            val reopened = to("PriceAlertFragment").requireView()
            assertTrue(start.await { reopened.all().filterIsInstance<Button>().firstOrNull { it.text.startsWith("$sell ") } }.isSelected)
            back("CfdNewOrderFragment")
            // The banner shows price alerts while the remote config's CMS alerts are off (with them on, the in-app
            // repository leaves price alerts out); then the market goes below the alert's price and above it.
            val noCms = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings()
                + mapOf("feature_welcome_screen" to false, "feature_cms_alerts" to false) + tickets + browseTab)
            start.await { noCms.takeIf { it.isComplete } }
            server.market.move("EURUSD", set.price - BigDecimal("0.002"))
            server.market.move("EURUSD", set.price + BigDecimal("0.002"))
            val reached = start.await { root.window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.text.contains("reached ${set.price.toPlainString()}") } }
            // A price alert met is no rejection: it shows as an info alert, not an error one.
            assertEquals(root.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.infoBackgroundColor), (reached.background as ColorDrawable).color)
            root.findNavController(R.id.navHostFragment).popBackStack()

            // The chart settings: the chart menu's interval button and its M15 button give the chart another interval;
            // the menu's drawing button, its text label and a tap on the chart draw a label, which the chart settings
            // keep and, the phone turned landscape, the chart draws. With Settings' "Positions and orders on chart"
            // switched on (More's Settings row), the chart draws the account's EURUSD position, the server's, as a level.
            start.toMarketWatch(root)
            shown("More")
            to("MoreFragment")
            shown("Settings")
            val userSettings = to("SettingsFragment")
            start.await { userSettings.requireView().all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == start.app.getString(LR.string.settings_positions_and_orders_on_chart_title) && it.isShown } }
                .let { (it.parent as View).all().filterIsInstance<SwitchCompat>().first() }.apply { isPressed = true; performClick(); isPressed = false }
            start.await { ViewModelProvider(userSettings)[SettingsViewModel::class.java].positionsAndOrdersState.value?.takeIf { it.isChecked } }
            val account = server.market.accountsOf(user).single()
            val position = server.market.open(account, "EURUSD", Market.BUY, Market.MARKET, BigDecimal("0.10"), null, null, null, "", 0)
                .let { opened -> account.positions.first { it.order.toLong() == opened.order() } }
            // In portrait: the chart type selector's four segments share its width, each with its word; the chart has
            // height, the menu under it. Heikin-Ashi, tapped, is stored and shown selected when the screen opens again
            // (which stores nothing), where a tap on Candles stores CANDLES.
            fun portrait(): Pair<ChartSettingsFragment, ChartCharttypeSelectorBinding> {
                val screen = open(ChartSettingsDirection("1_EURUSD_4"), "ChartSettingsFragment") as ChartSettingsFragment
                val selector = screen.requireView().all().filterIsInstance<ChartTypeSelector>().first()
                return screen to ChartCharttypeSelectorBinding.bind(selector.getChildAt(0))
            }
            val (typeScreen, types) = portrait()
            val words = listOf(types.chartTypeCandlestickText to "Candles", types.chartTypeLineText to "Line", types.chartTypeOhlcText to "OHLC", types.chartTypeHeikinAshiText to "Heikin-Ashi")
            start.await { words.takeIf { w -> w.all { (text, word) -> text.isShown && text.text == word && (text.parent as View).width > types.root.width / 5 } } }
            val typeChart = start.await { typeScreen.childFragmentManager.fragments.firstOrNull { it is ChartFragment && it.isResumed } }.requireView().findViewById<ChartView>(R.id.legacyChartView)
            val typeMenu = start.await { typeScreen.childFragmentManager.fragments.firstOrNull { it is ChartsMenuFragment && it.isResumed } }.requireView()
            fun View.windowY() = IntArray(2).also { getLocationInWindow(it) }[1]
            start.await { typeChart.takeIf { it.isShown && it.height > 0 && typeMenu.isShown && typeMenu.height > 0 && typeMenu.windowY() >= it.windowY() + it.height
                && typeMenu.windowY() + typeMenu.height <= typeScreen.requireView().let { v -> v.windowY() + v.height } } }
            fun stored() = typeScreen.chartSettingsRepository.observeChartType("1_EURUSD_4").blockingFirst()
            // Tapped until stored: a tap before the stored type is shown gives way to it.
            start.await { types.chartTypeHeikinAshi.performClick(); stored().takeIf { it == ChartType.HEIKIN_ASHI } }
            back("SettingsFragment")
            val (_, typesAgain) = portrait()
            start.await { (typesAgain.root.parent as ChartTypeSelector).takeIf { it.selectedChartType == ChartType.HEIKIN_ASHI } }
            typesAgain.chartTypeCandlestick.performClick()
            start.await { stored().takeIf { it == ChartType.CANDLES } }
            back("SettingsFragment")
            RuntimeEnvironment.setQualifiers("+land")
            val settings = open(ChartSettingsDirection("1_EURUSD_4"), "ChartSettingsFragment")
            val settingsChartScreen = start.await { settings.childFragmentManager.fragments.firstOrNull { it is ChartFragment && it.isResumed } }
            val settingsChart = ViewModelProvider(settingsChartScreen)[ChartViewModel::class.java]
            fun settingsSerie(period: CandlePeriod) = start.await { ((settingsChart.getChartEvent().value as? Chart)?.series?.firstOrNull() as? MainChartSerie)?.takeIf { it.candlePeriod == period && it.maxIndex >= 0 } }
            settingsSerie(CandlePeriod.H1)
            val menu = ChartsMenuBinding.bind(start.await { settings.childFragmentManager.fragments.firstOrNull { it is ChartsMenuFragment && it.isResumed } }.requireView())
            menu.menuFirstMain.menuFirstMainPeriod.performClick()
            start.await { menu.menuSecondPeriods.btnPeriodM15.takeIf { it.isShown } }.performClick()
            val m15 = settingsSerie(CandlePeriod.M15)
            menu.menuFirstMain.menuFirstMainShape.performClick()
            start.await { menu.menuSecondAddDrawing.menuSecondDrawingText.takeIf { it.isShown } }.performClick()
            val chartView = settingsChartScreen.requireView().findViewById<ChartView>(R.id.legacyChartView)
            // A finger's stroke (a tap would only select): down, a move, up. The chart times a move on the wall clock (the app's
            // System.currentTimeMillis, which Robolectric leaves real), counting at most a tenth of a second: 100 px after 60 ms or
            // more is a stroke on any machine. The main looper stays still between the events, so the chart's stored drawings, on
            // their way since it was shown, cannot replace its shapes (the new label among them) before the finger lifts.
            for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
                chartView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, chartView.width / 2f, chartView.height / 2f + dy, 0))
                Thread.sleep(60)
            }
            start.await { settingsChart.loadChartShapes(m15).blockingFirst().takeIf { it.isNotEmpty() } }
            start.await { chartView.chart?.takeIf { it.shapes.isNotEmpty() && it.drawShapes && chartView.shapesVisible } }
            val levels = ChartView::class.java.getDeclaredField("chartLevels").apply { isAccessible = true }
            start.await { (levels.get(chartView) as List<*>).filterIsInstance<ChartLevel>().firstOrNull { it.visible && Math.abs(it.value - position.openPrice.toFloat()) < 1e-4f } }
            // An indicator: the menu's indicator button and its EMA open the indicator's editor, whose submit button
            // adds it; the chart settings keep it and the chart, shown again, draws it among its series.
            menu.menuFirstMain.menuFirstMainAddIndicator.performClick()
            start.await { menu.menuSecondAddIndicator.menuSecondIndicatorEma.takeIf { it.isShown } }.performClick()
            IndicatorEditFragmentBinding.bind(to("IndicatorEditFragment").requireView()).submitButton.performClick()
            start.await { settingsChart.indicators().blockingFirst().takeIf { it.isNotEmpty() } }
            val shownAgain = to("ChartSettingsFragment")
            start.await { shownAgain.childFragmentManager.fragments.filterIsInstance<ChartFragment>().firstOrNull()?.view?.findViewById<ChartView>(R.id.legacyChartView)
                ?.chart?.takeIf { c -> c.drawAllSeries && c.series.any { it is IndicatorView } } }
            root.findNavController(R.id.navHostFragment).popBackStack()
            RuntimeEnvironment.setQualifiers("+port")
            server.market.close(account, position.order, position.volume)

            // The browse view: an instrument section's "see all" opens its curated list with the section's instruments.
            // Its entry: the bottom bar's Browse tab.
            start.toMarketWatch(root)
            start.await { start.click(root.window.decorView, root.getString(LR.string.navigation_bar_browse)) }
            val browse = ViewModelProvider(to("BrowseViewFragment"))[BrowseViewViewModel::class.java]
            val sections = start.await { browse.browseViewSections.value?.takeIf { s -> s.any { it is InstrumentsSectionItem } && s.any { it is MarketSentimentsSectionItem } && s.any { it is DailyMoversSectionItem } } }
            val section = sections.filterIsInstance<InstrumentsSectionItem>().first()
            // A section's "see all" button, drawn once the browse list is scrolled to the section.
            fun seeAll(item: ISectionItem) {
                val at = browse.browseViewSections.value!!.indexOfFirst { it.javaClass == item.javaClass && it.title == item.title }
                val list = start.await { to("BrowseViewFragment").view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull() }
                list.scrollToPosition(at)
                start.await { list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(com.pelvonex.browseview.R.id.tvSeeAll) }.performClick()
            }
            seeAll(section)
            val list = ViewModelProvider(to("DetailedListViewFragment"))[DetailsInstrumentsViewModel::class.java]
            val listed = start.await { list.instruments.value?.takeIf { it.isNotEmpty() } }
            assertEquals(section.instruments.map { it.ticker }.toSet(), listed.map { it.name }.toSet())
            back("BrowseViewFragment")

            // Market sentiment: the sentiment section opens the buyers' share of each instrument.
            seeAll(sections.first { it is MarketSentimentsSectionItem })
            val sentimentScreen = { to("SentimentFragment") }
            val sentiment = ViewModelProvider(sentimentScreen())[SentimentViewModel::class.java]
            val rows = start.await { sentiment.sentimentRowsLiveData.value?.takeIf { it.isNotEmpty() } }
            val top = data.instruments.first { it.symbol == rows.first().instrumentName }
            assertTrue(rows.first().buyersPercentage, rows.first().buyersPercentage.startsWith(top.sentiment.toString()))

            // Adding an instrument to a watchlist: a sentiment row's add opens the dialog; the custom list is
            // checked and added; the server keeps the list with the instrument.
            val custom = data.instrumentGroups.first { it.type == "CUSTOM" }
            val added = rows.indexOfFirst { r -> r.instrumentId !in custom.instruments }
            start.await { sentimentScreen().view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull()?.findViewHolderForAdapterPosition(added)?.itemView }
                .findViewById<View>(R.id.addToGroupButton).performClick()
            val addDialog = start.await { root.dialog("AddToGroupDialog") }
            val groups = start.await { ViewModelProvider(addDialog)[AddToGroupViewModel::class.java].getGroups().value?.takeIf { g -> g.any { it.groupId == custom.id } } }
            start.await { addDialog.view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull()?.findViewHolderForAdapterPosition(groups.indexOfFirst { it.groupId == custom.id })?.itemView }
                .all().filterIsInstance<CheckBox>().first().performClick()
            addDialog.requireView().findViewById<View>(com.pelvonex.instrumentGroups.R.id.addButton).performClick()
            start.await { server.watchlists.values.flatMap { it.asJsonArray }.map { it.asJsonObject }
                .firstOrNull { it["id"].asInt == custom.id && it["instrumentsIds"].asJsonArray.any { i -> i.asString == rows[added].instrumentId } } }

            back("BrowseViewFragment")

            // A news article: the browse view's news row opens the server's article.
            val newsSection = start.await { browse.browseViewSections.value?.indexOfFirst { it is NewsSectionItem && it.news.isNotEmpty() }?.takeIf { it >= 0 } }
            val news = (browse.browseViewSections.value!![newsSection] as NewsSectionItem).news.first()
            val browseList = start.await { to("BrowseViewFragment").view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull() }
            browseList.scrollToPosition(newsSection)
            start.await { browseList.findViewHolderForAdapterPosition(newsSection)?.itemView?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == news.title } }
                .let { title -> generateSequence(title as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            val article = ViewModelProvider(to("NewsDetailsFragment"))[NewsDetailsViewModel::class.java]
            val server_news = data.news.first { it.id == news.newsId }
            assertEquals(server_news.title to server_news.body, start.await { article.newsItemLiveData.value }.let { it.title to it.body })
            back("BrowseViewFragment")

            // Top movers: the daily movers section opens them with the server's movers.
            seeAll(sections.first { it is DailyMoversSectionItem })
            val moversScreen = to("TopMoversDetailsFragment")
            val movers = ViewModelProvider(moversScreen)[TopMoversDetailsViewModel::class.java]
            val day = start.await { movers.getItemsData().value?.takeIf { it.isNotEmpty() } }
            // Another period: the period button opens the sheet; its row sets the period and the movers follow it.
            moversScreen.requireView().findViewById<View>(R.id.topMoversPeriod).performClick()
            val periodDialog = start.await { root.dialog("TopMoversPeriodFilterDialog") }
            val periods = start.await { ViewModelProvider(periodDialog)[TopMoversPeriodFilterViewModel::class.java].getPeriodRows().value }
            val other = periods.indexOfFirst { !it.isSelected }
            start.clickRow(periodDialog, other)
            assertEquals(periods[other].periodName, start.await { movers.observePeriod().value?.takeIf { it == periods[other].periodName } })
            start.await { movers.getItemsData().value?.takeIf { it.isNotEmpty() && it != day } }

            // Back on the market watch (its Trade tab, from a screen that shows the bar), the custom list's tab lists the
            // instrument added from the sentiment row.
            start.toMarketWatch(root)
            to("TradingFragment")
            tab { it is InstrumentGroup.Saveable.Custom && it.name == custom.name }
            start.await { root.supportFragmentManager.all().firstOrNull { it.javaClass.simpleName == "TradingInstrumentsListFragment" && it.isResumed
                && it.view?.all()?.filterIsInstance<TextView>()?.any { t -> t.text.toString() == rows[added].instrumentName } == true } }

            // Managing watchlists: the market watch's groups button opens the lists. The header's Add opens the create
            // dialog, whose name and Create make a new list; its row's handle drags it above the custom list; leaving
            // the lists sends them to the server, which keeps the new list in its place.
            fun lists(): Pair<Fragment, RecyclerView> {
                to("TradingFragment").requireView().findViewById<View>(R.id.addGroupsButton).performClick()
                val screen = to("InstrumentGroupsListFragment")
                return screen to screen.requireView().findViewById(R.id.groupsList)
            }
            // A list's row of that name, scrolled to and drawn.
            fun RecyclerView.row(name: String): View {
                val rows = ViewModelProvider(to("InstrumentGroupsListFragment"))[InstrumentGroupsListViewModel::class.java].observeGroupRows()
                val at = start.await { rows.value?.indexOfFirst { it.name == name }?.takeIf { it >= 0 } }
                scrollToPosition(at)
                return start.await { findViewHolderForAdapterPosition(at)?.itemView?.takeIf { r -> r.all().filterIsInstance<TextView>().any { it.text.toString() == name } } }
            }
            fun serverLists() = server.watchlists.values.flatMap { it.asJsonArray }.map { it.asJsonObject["name"].asString }
            // The app's stored token of the lists: once it is the server's answer to the save, the app's next load gets 304 (with the
            // old one, the server's copy, arriving later, could overwrite a change made meanwhile).
            fun appToken(account: String) = android.database.sqlite.SQLiteDatabase.openDatabase(start.app.getDatabasePath("application_data").path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT token FROM account_instrument_groups WHERE accountId = ?", arrayOf(account)).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            }
            fun leave(kept: (List<String>) -> Boolean) {
                val saves = server.watchlistVersions.values.sum()
                root.onBackPressedDispatcher.onBackPressed()
                to("TradingFragment")
                try { start.await { serverLists().takeIf(kept) } } catch (e: IllegalStateException) { throw AssertionError(serverLists().toString(), e) }
                start.await { server.watchlistVersions.takeIf { it.values.sum() > saves && it.all { (account, version) -> "v$version" in appToken(account) } } }
            }
            // The lists opened once the app has stored the answer (a new token) to the last save, the add's, which the server
            // has: that answer, or a load the lists' screen sends with the token before it, replaces the stored lists, and with
            // them one made meanwhile.
            start.await { server.watchlistVersions.toMap().takeIf { it.all { (account, version) -> "v$version" in appToken(account) } } }
            var (groupsScreen, groupsList) = lists()
            groupsScreen.requireView().findViewById<View>(R.id.addButton).performClick()
            val create = InstrumentCreateNewGroupDialogBinding.bind(start.await { root.dialog("DismissCreateNewGroupDialog") }.requireView())
            create.groupName.setText("Tech")
            start.await { create.createButton.takeIf { it.isEnabled } }.performClick()
            val tech = groupsList.row("TECH")
            val customRow = groupsList.row(custom.name.uppercase())
            // A drag as a finger makes it: down on the handle, moves up by a row, up.
            val handle = tech.findViewById<View>(R.id.dragHandle)
            val x = tech.left + handle.left + handle.width / 2f
            var y = tech.top + handle.top + handle.height / 2f
            fun touch(action: Int) = groupsList.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            touch(MotionEvent.ACTION_DOWN)
            start.await { groupsList.takeIf { !it.isLayoutRequested } }
            val rowAbove = tech.top - customRow.top + 4f
            repeat(4) { y -= rowAbove / 4; touch(MotionEvent.ACTION_MOVE); start.await<RecyclerView> { groupsList.takeIf { !it.isLayoutRequested } } }
            touch(MotionEvent.ACTION_UP)
            // The drop ends the drag (the rows lose their drag marks) once the lists, stored in their new order, come back.
            val groupRows = ViewModelProvider(groupsScreen)[InstrumentGroupsListViewModel::class.java].observeGroupRows()
            start.await { groupRows.value?.takeIf { r -> r.none { it.isInBackground || it.isIndicated }
                && r.indexOfFirst { it.name == "TECH" } < r.indexOfFirst { it.name == custom.name.uppercase() } } }
            leave { it.containsAll(listOf("Tech", custom.name)) && it.indexOf("Tech") < it.indexOf(custom.name) }

            // Renaming and deleting: the custom list's row opens its edit screen, whose name opens the rename dialog;
            // the new list's delete button and the confirm dialog delete it; the server keeps both changes.
            lists().let { (screen, list) -> groupsScreen = screen; groupsList = list }
            groupsList.row(custom.name.uppercase()).performClick()
            to("EditInstrumentGroupFragment").requireView().findViewById<View>(R.id.groupName).performClick()
            val rename = start.await { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
                .lastOrNull { it.isShowing && it.window!!.decorView.all().any { v -> v is EditText } } }
            rename.window!!.decorView.all().filterIsInstance<EditText>().first().setText("Kept")
            // Confirmed once the dialog's show has run (its listener checks the name and renames; before it, the button only closes it).
            start.await { rename.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            start.await { (to("EditInstrumentGroupFragment").requireView().findViewById<TextView>(R.id.groupName)).takeIf { it.text.toString() == "KEPT" } }
            root.onBackPressedDispatcher.onBackPressed()
            groupsList = to("InstrumentGroupsListFragment").requireView().findViewById(R.id.groupsList)
            groupsList.row("TECH").findViewById<View>(R.id.deleteButton).performClick()
            val confirm = start.app.getString(LR.string.confirm_button)
            start.await { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.all() }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == confirm } }
                .let { text -> generateSequence(text as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            leave { "KEPT" in it && "Tech" !in it && custom.name !in it }
        }
    }
}
