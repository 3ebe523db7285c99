/*
 * Covers three data-layer rules: mapping a scanner `Etf` to a `Fund`, building outgoing requests
 * in `SavingsPortfolioRequestFactory`, and `FundsRepository` using its cached recommended list
 * before asking by ticker. The mapping cases hinge on one cutoff timestamp and one ETF return
 * rate. The repository's dependencies are all dynamic proxies made by `fake`, and its scheduler is
 * the trampoline, so each `blockingGet` runs synchronously in call order.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.savingsportfolio.data.mapper.toFund
import com.pelvonex.savingsportfolio.data.repository.funds.FundsRepository
import com.pelvonex.savingsportfolio.data.requestfactory.SavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.model.TickerMarket
import com.pelvonex.savingsportfolio.domain.model.TickerRegion
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Etf
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfSector

/**
 * How funds are read from the ETF scanner (which return rate a fund shows, its sector), which
 * funds are asked for by ticker, and how amounts go out to the server.
 */
class SavingsPortfolioDataRulesTest {

    /**
     * Passed to `toFund` as the cutoff that a fund's return-rate start is compared with.
     */
    private val fiveYearsAgo = 1_000_000L

    /**
     * Ticker, risk score and return rate are fixed, and only the history start and the sector
     * vary, so each assertion depends on one of those two.
     */
    private fun etf(startMillis: Long, sector: EtfSector.TickerTradingSector) = Etf.newBuilder()
        .setTicker("VWCE")
        .setRiskScore(9)
        .setSector(sector)
        .setPerformance(
            Etf.Performance.newBuilder().setReturnRate(4.5).setReturnRateStartTimestampMillis(startMillis)
        )
        .build()

    /**
     * Every interface call is routed to `answer` with its method name and raw arguments. `reified`
     * allows `T::class.java`, and `crossinline` is needed because `answer` runs inside the handler
     * lambda.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Lets `toFund` turn both timestamps into calendars on its own.
     */
    private fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    @Test
    fun `a fund shows the five-year rate only when its history reaches five years back`() {
        // A start one millisecond after the cutoff means the history is shorter than five years.
        val young = etf(fiveYearsAgo + 1, EtfSector.TickerTradingSector.TICKER_TRADING_SECTOR_BONDS)
            .toFund(::calendar, fiveYearsAgo)
        // The short-history rate goes to `returnRate`, and the five-year field stays null.
        assertEquals("4.5", young.returnRate)
        assertNull(young.fiveYearReturnRate)
        assertEquals(IndustrySector.TICKER_TRADING_SECTOR_BONDS, young.industrySector)
        // The ETF carries 9 but the fund is expected to hold 7, so the score is not copied as is.
        assertEquals(7, young.riskScore)

        // A start exactly at the cutoff already counts as five years, so 4.5 moves to
        // `fiveYearReturnRate` and `returnRate` becomes null.
        val old = etf(fiveYearsAgo, EtfSector.TickerTradingSector.TICKER_TRADING_SECTOR_EU_STOCKS)
            .toFund(::calendar, fiveYearsAgo)
        assertNull(old.returnRate)
        assertEquals("4.5", old.fiveYearReturnRate)
        // The EU stocks sector is expected to map to the catch-all others sector.
        assertEquals(IndustrySector.TICKER_TRADING_SECTOR_OTHERS, old.industrySector)
    }

    @Test
    fun `amounts go out in hundredths and no details are asked for without tickers`() {
        val factory = SavingsPortfolioRequestFactory()
        // Amounts are sent in hundredths as a long: 123.45 becomes 12345.
        assertEquals(12345L, factory.buildTransferOutRequest(amount = BigDecimal("123.45"), portfolioId = 3).amount)
        assertEquals(3, factory.buildTransferOutRequest(amount = BigDecimal("123.45"), portfolioId = 3).savingsPortfolioId)
        // The same scaling applies to top-ups: `BigDecimal.TEN` becomes 1000.
        assertEquals(1000L, factory.buildGetInstrumentsToTopupRequest(3, BigDecimal.TEN).amount)
        // An empty ticker list gives no request object, so callers can skip the call entirely.
        assertNull(factory.buildGetEtfDetailsByTickerListRequest(emptyList()))
        assertEquals(listOf("A", "B"), factory.buildGetEtfDetailsByTickerListRequest(listOf("A", "B"))?.tickerList)
    }

    @Test
    fun `a plan fund missing from the cached recommended funds is fetched by its ticker and listed once`() {
        fun fund(ticker: String) = Fund(
            id = ticker, category = "", ticker = ticker, currency = "EUR", name = "", description = "",
            tickerClass = TickerClass.UNKNOWN, tickerRegion = TickerRegion.UNKNOWN, tickerMarket = TickerMarket.UNKNOWN,
            distributionType = DistributionType.UNKNOWN, rating = 4, expenseRatio = "", lowestValue = null,
            riskScore = 3, topHolding = emptyList(), holdings = 0, returnRate = null, fiveYearReturnRate = null,
            returnRateStartDate = null, netAssets = BigDecimal.ONE, mostPopular = false,
            industrySector = IndustrySector.TICKER_TRADING_SECTOR_BONDS, similarIndices = "",
        )
        // Collects each ticker list sent for a by-ticker request, so the test can see what was
        // fetched beyond the cache.
        val asked = mutableListOf<List<String>>()
        // The second fake returns A and B for `getFullList`; any other call is treated as a
        // by-ticker request whose second argument is the ticker list, which is recorded and
        // answered with matching funds.
        val repository = FundsRepository(
            fake { _, _ -> Single.just(Account("1", "EUR", ServerType.DEMO, true, false, "g", "c", false)) },
            fake { name, args ->
                if (name == "getFullList") Single.just(listOf(fund("A"), fund("B")))
                else (args!![1] as List<*>).map { "$it" }.let { asked += it; Single.just(it.map(::fund)) }
            },
            fake { _, _ -> Single.just("b") },
            fake { _, _ -> Schedulers.trampoline() },
        )
        repository.getFundsByTickers(listOf("A")).blockingGet()
        // Loads the recommended full list (A and B) before the call under test, which is what lets
        // A be found without a request.
        repository.getRecommendedFundsFullList().blockingGet()

        // A comes from the cached list and only C is fetched, while the result keeps the asked
        // order A, C with no duplicate of A.
        val funds = repository.getFundsByTickers(listOf("A", "C")).blockingGet()
        assertEquals(listOf("A", "C"), funds.map { it.ticker })
        assertEquals(listOf("C"), asked.last())
    }
}
