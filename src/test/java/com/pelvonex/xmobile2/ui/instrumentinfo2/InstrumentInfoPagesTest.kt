/*
 * Checks which pages the pager factory builds for each asset class and category, and which rows
 * the performance mappers derive from change data and total return data. A reflection proxy stands
 * in for the logger and keeps whatever reaches logFatalException in a list. The first test depends
 * on the order of its calls: it checks that the list is still empty after the known classes, and
 * only then builds pages for OTHER and expects exactly one entry.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import com.pelvonex.closepricechange.domain.model.InstrumentInfoChangeData
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.ui.instrumentinfo2.InstrumentInfoPagerAdapterFactory.BasicInfoPage
import com.pelvonex.xmobile2.ui.instrumentinfo2.InstrumentInfoPagerAdapterFactory.KeyFactsPage
import com.pelvonex.xmobile2.ui.instrumentinfo2.InstrumentInfoPagerAdapterFactory.PerformancePage
import com.pelvonex.xmobile2.ui.instrumentinfo2.InstrumentInfoPagerAdapterFactory.PortfolioPage
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.hasChangeData
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.toChangeItems
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.toTotalReturnItems
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturn
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The instrument info pager's pages follow the asset class (a cash ETF also has the portfolio
 * page; an unknown class has none and is logged); the performance page's rows: pips are shown
 * unless only price changes exist, and the total return's first row has no annualized value.
 */
class InstrumentInfoPagesTest {

    /**
     * Throwables passed to logFatalException, in call order. JUnit 4 creates a new test instance
     * for each test method, so the list starts empty in every test.
     */
    private val fatal = mutableListOf<Throwable?>()

    /**
     * Every call on the proxy returns null. Only logFatalException has an effect, which is to
     * record its first argument, and that argument may be null.
     */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, method, args ->
        if (method.name == "logFatalException") fatal += args?.get(0) as Throwable?
        null
    } as ILogger

    /**
     * Always uses the same instrument id as the expected pages in the first test, because the two
     * lists are compared with equals.
     */
    private fun pages(assetClass: AssetClass, category: String?) =
        InstrumentInfoPagerAdapterFactory.createPages("9_AAPL.US_4", AssetClassWithCategory(assetClass, category), logger)

    @Test
    fun `pages follow the asset class and category`() {
        // Must equal the id hard-coded in pages(), or no page would compare equal to its expected
        // counterpart.
        val id = "9_AAPL.US_4"
        // STC with the ETF category gets all four pages, with the portfolio page last.
        assertEquals(
            listOf(BasicInfoPage(id), KeyFactsPage(id), PerformancePage(id), PortfolioPage(id)),
            pages(AssetClass.STC, AssetClass.ETF_CATEGORY)
        )
        // Any other category under STC drops only the portfolio page.
        assertEquals(listOf(BasicInfoPage(id), KeyFactsPage(id), PerformancePage(id)), pages(AssetClass.STC, "STOCK"))
        // FX with no category keeps basic info and performance but has no key facts page.
        assertEquals(listOf(BasicInfoPage(id), PerformancePage(id)), pages(AssetClass.FX, null))
        // Checked before OTHER is tried, so the single entry expected below can only come from
        // OTHER.
        assertTrue(fatal.isEmpty())
        // OTHER gives an empty list and logs one fatal.
        assertEquals(emptyList<InstrumentInfoPage>(), pages(AssetClass.OTHER, null))
        assertEquals(1, fatal.size)
    }

    @Test
    fun `performance rows`() {
        // Only the daily price change is set, so no period has pips.
        val onlyPrices = InstrumentInfoChangeData(dailyPriceChange = BigDecimal("1.005")).toChangeItems()
        // There are six rows even though only one period has a value.
        assertEquals(6, onlyPrices.size)
        assertTrue(onlyPrices.none { it.isPipsVisible })
        // 1.005 becomes 1.01 at two decimals, where half-even rounding would have given 1.00.
        assertEquals("1.01", onlyPrices[0].priceChange)
        // A period without a value shows a dash.
        assertEquals("-", onlyPrices[1].priceChange)
        // Pips in any single period turn pips on for every row.
        assertTrue(InstrumentInfoChangeData(weeklyPips = BigDecimal.ONE).toChangeItems().all { it.isPipsVisible })
        // Monthly values count like the other periods.
        assertTrue(InstrumentInfoChangeData(monthlyPips = BigDecimal.ONE, dailyPriceChange = BigDecimal.ONE).toChangeItems().all { it.isPipsVisible })
        // A monthly price change on its own keeps pips hidden but still counts as change data in
        // the next check.
        assertTrue(InstrumentInfoChangeData(monthlyPriceChange = BigDecimal.ONE).toChangeItems().none { it.isPipsVisible })
        assertTrue(InstrumentInfoChangeData(monthlyPriceChange = BigDecimal.ONE).hasChangeData())

        // Empty strings stand for missing values. The mapper gives five rows, with dashes for
        // missing values and two decimals otherwise, so 2.345 becomes 2.35 and 10 becomes 10.00.
        val rows = TotalReturn("2.345", "10", "", "", "1.5", "", "", "").toTotalReturnItems()
        assertEquals(listOf("2.35", "-", "10.00", "-", "-"), rows.map { it.cumulative })
        // 1.5 appears as 1.50 in the second row's annualized column.
        assertEquals(listOf("-", "1.50", "-", "-", "-"), rows.map { it.annualized })
    }
}
