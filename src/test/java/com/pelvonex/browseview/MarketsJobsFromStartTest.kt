package com.pelvonex.browseview

import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoEvent
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoViewModel
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.NewInstrumentInfoDirection
import com.pelvonex.xmobile2.di.module.navi.direction.PriceAlertDirection
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartViewModel
import android.view.View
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
import com.pelvonex.navigationCenter.navigation.ui.direction.BrowseViewDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarDirection
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import com.pelvonex.xmobile2.ui.sentiment.list.SentimentViewModel
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.TopMoversDetailsViewModel
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The markets jobs in the running, signed-in app against the local server: an economic event's details, an
 * ETF's ESG ratings, the price chart with another interval, the browse view's curated list, market sentiment
 * and the daily top movers.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class MarketsJobsFromStartTest {

    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private fun FragmentManager.all(): Sequence<Fragment> = fragments.asSequence().flatMap { sequenceOf(it) + it.childFragmentManager.all() }

    private fun SingleRootActivity.dialog(name: String): DialogFragment? =
        supportFragmentManager.all().firstOrNull { it.javaClass.simpleName == name && it.isResumed } as? DialogFragment

    /** The drawn row at [position] of [fragment]'s list, clicked once it is laid out. */
    private fun AppStart.clickRow(fragment: Fragment, position: Int) =
        await { fragment.view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull()?.findViewHolderForAdapterPosition(position)?.itemView }.performClick()

    private fun SingleRootActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun `calendar details, ESG, chart, browse list, sentiment and top movers show the server's data`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        val user = data.users.first { it.login == "ben.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)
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
                tabs.getTabAt((0 until groups.itemCount).first { group(groups.getGroup(it)) })!!.view.performClick()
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
            val categoryRows = hot.error.value!!
            val otherCategory = categoryRows.indexOfFirst { !it.isSelected }
            start.clickRow(categorySheet, otherCategory)
            start.await { hot.filterTitle.value?.takeIf { it == categoryRows[otherCategory].categoryName.uppercase() } }
            start.await { hot.period.value }

            // An economic event's details: a calendar row opens them with the server's event.
            val calendar = ViewModelProvider(open(CalendarDirection, "CalendarFragment"))[CalendarViewModel::class.java]
            val event = data.calendar.first { it.dayOffset == 0 }
            val element = start.await { calendar.calendarData.value?.flatMap { it.calendarElements }?.filterIsInstance<CalendarElement>()?.firstOrNull { it.title == event.title } }
            calendar.onCalendarElementClicked(element.id)
            val details = ViewModelProvider(to("CalendarDetailsFragment"))[CalendarDetailsViewModel::class.java]
            val shown = start.await { details.details.value }
            assertEquals(event.title to event.forecast, shown.title to shown.forecast)
            back("CalendarFragment")

            // An ETF's ESG ratings: the instrument info's ESG risk disclaimer opens them.
            val etf = data.instruments.first { it.symbol == "VWCE.DE" }
            val info = open(NewInstrumentInfoDirection(etf.id), "InstrumentInfoFragment")
            ViewModelProvider(info)[EsgInfoViewModel::class.java].onEvent(EsgInfoEvent.OnRiskDisclaimerClick)
            to("EsgRatingsFragment")

            // The price chart: the price alert's chart loads the server's candles; another interval reloads them.
            val alert = open(PriceAlertDirection("1_EURUSD_4"), "PriceAlertFragment")
            val chartScreen = start.await { alert.childFragmentManager.fragments.firstOrNull { it is ChartFragment && it.isResumed } }
            val chart = ViewModelProvider(chartScreen)[ChartViewModel::class.java]
            fun serie(period: CandlePeriod) = start.await { ((chart.getErrorEvent().value as? Chart)?.series?.firstOrNull() as? MainChartSerie)?.takeIf { it.candlePeriod == period && it.maxIndex >= 0 } }
            val price = server.market.quoteBySymbol("EURUSD").mid().toDouble()
            serie(CandlePeriod.H1).let { assertTrue("${it.getCenterValue(it.maxIndex)} near $price", Math.abs(it.getCenterValue(it.maxIndex).toDouble() - price) < 0.05) }
            chart.changePeriod(CandlePeriod.M15).subscribe()
            serie(CandlePeriod.M15)

            // The browse view: an instrument section's "see all" opens its curated list with the section's instruments.
            val browse = ViewModelProvider(open(BrowseViewDirection, "BrowseViewFragment"))[BrowseViewViewModel::class.java]
            val sections = start.await { browse.browseViewSections.value?.takeIf { s -> s.any { it is InstrumentsSectionItem } && s.any { it is MarketSentimentsSectionItem } && s.any { it is DailyMoversSectionItem } } }
            val section = sections.filterIsInstance<InstrumentsSectionItem>().first()
            browse.openSectionDetails(section)
            val list = ViewModelProvider(to("DetailedListViewFragment"))[DetailsInstrumentsViewModel::class.java]
            val listed = start.await { list.instruments.value?.takeIf { it.isNotEmpty() } }
            assertEquals(section.instruments.map { it.ticker }.toSet(), listed.map { it.name }.toSet())
            back("BrowseViewFragment")

            // Market sentiment: the sentiment section opens the buyers' share of each instrument.
            browse.openSectionDetails(sections.first { it is MarketSentimentsSectionItem })
            val sentiment = ViewModelProvider(to("SentimentFragment"))[SentimentViewModel::class.java]
            val rows = start.await { sentiment.sentimentRowsLiveData.value?.takeIf { it.isNotEmpty() } }
            val top = data.instruments.first { it.symbol == rows.first().instrumentName }
            assertTrue(rows.first().buyersPercentage, rows.first().buyersPercentage.startsWith(top.sentiment.toString()))

            back("BrowseViewFragment")

            // Top movers: the daily movers section opens them with the server's movers.
            browse.openSectionDetails(sections.first { it is DailyMoversSectionItem })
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
        }
    }
}
