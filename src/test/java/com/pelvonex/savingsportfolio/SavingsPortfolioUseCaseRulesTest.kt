/*
 * Exercises the fund filter use case and the top-up destination use case with synchronous
 * schedulers and reflection fakes. The filter test derives currency, sector and rating chips from
 * two funds and an account currency. The risk-range test shows that a stored range is read back
 * for one account only. The destination test picks the starting screen from the minimum investment
 * and whether the free margin covers it.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.model.TickerMarket
import com.pelvonex.savingsportfolio.domain.model.TickerRegion
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import com.pelvonex.savingsportfolio.data.repository.topupportfolio.ITopUpPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters.FiltersUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.GetTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.ITopUpPortfolioUseCase
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The fund filters: which chips the account's currency selects, which chips the funds on offer
 * keep, and the risk range each account keeps; and which screen a top-up starts on.
 */
class SavingsPortfolioUseCaseRulesTest {

    private val formatter = object : IStringFormatter {
        override fun formatWithData(format: String, data: Map<*, *>) = format
        override fun reload() = Unit
        override fun getFormattedString(id: Int, value: String) = value
        override fun getStringWithData(id: Int, data: Map<*, *>) = "s$id"
        override fun getStringByName(name: String, packageName: String) = name
        override fun getString(id: Int) = "s$id"
        override fun getString(format: String, value: String) = value
    }

    /**
     * Trampoline schedulers run the Rx work on the calling thread, so blockingGet and
     * blockingAwait return without waiting on another thread.
     */
    private val schedulers = object : ISchedulersFacade {
        override fun getIoScheduler() = Schedulers.trampoline()
        override fun getMainScheduler() = Schedulers.trampoline()
    }

    /**
     * Only currency, net assets and sector vary. The ticker reuses the currency, and every fund
     * has rating 4 and risk score 3.
     */
    private fun fund(currency: String, netAssets: BigDecimal, sector: IndustrySector) = Fund(
        id = null, category = "", ticker = currency, currency = currency, name = "", description = "",
        tickerClass = TickerClass.UNKNOWN, tickerRegion = TickerRegion.UNKNOWN, tickerMarket = TickerMarket.UNKNOWN,
        distributionType = DistributionType.UNKNOWN, rating = 4, expenseRatio = "", lowestValue = null,
        riskScore = 3, topHolding = emptyList(), holdings = 0, returnRate = null, fiveYearReturnRate = null,
        returnRateStartDate = null, netAssets = netAssets, mostPopular = false, industrySector = sector,
        similarIndices = "",
    )

    @Test
    fun `the account currency picks its chip and only chips that some fund matches stay`() {
        val useCase = FiltersUseCase(formatter, schedulers)
        // An EUR fund of 2 billion in bonds and a USD fund of 500 million in US stocks.
        val funds = listOf(
            fund("EUR", BigDecimal("2000000000"), IndustrySector.TICKER_TRADING_SECTOR_BONDS),
            fund("USD", BigDecimal("500000000"), IndustrySector.TICKER_TRADING_SECTOR_US_STOCKS),
        )

        // The account currency is passed in lower case, "pln".
        val filters = useCase.getFiltersForCurrency(funds, "pln")

        // An account currency without a chip of its own selects EUR.
        assertEquals(listOf("EUR" to true, "USD" to false), filters.currency.map { it.name to it.isSelected })
        // Sectors count only funds above a billion; the last chip always stays.
        assertEquals(
            listOf(R.string.industry_sector_bonds, R.string.industry_sector_crypto).map { "s$it" },
            filters.sectors.map { it.name },
        )
        // Of the rating chips, exactly 5, 4 and 3 are expected to be selected, in that order.
        assertEquals(listOf("5", "4", "3"), filters.rating.filter { it.isSelected }.map { it.name })
    }

    @Test
    fun `a risk range is kept for its account and another account starts from the default`() {
        val useCase = FiltersUseCase(formatter, schedulers)
        // An account with nothing stored gets 2..6. setRiskRange takes no account, yet the range
        // it stores is then read for account "1", which was queried just before, while account "2"
        // still gets 2..6.
        assertEquals(2..6, useCase.getRiskRange("1").blockingGet())
        useCase.setRiskRange(3..4).blockingAwait()
        assertEquals(3..4, useCase.getRiskRange("1").blockingGet())
        assertEquals(2..6, useCase.getRiskRange("2").blockingGet())
    }

    /**
     * Reflection fake that hands the method name and arguments to answer. A call without arguments
     * gets an empty array instead of null, and any method that answer does not handle returns
     * null.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `a top-up starts on the amount screen only when the free margin covers the minimum investment`() {
        // Only requireMinimumInvestment is answered, with a minimum of 150 EUR.
        val useCase = fake<ITopUpPortfolioUseCase> { name, _ ->
            if (name == "requireMinimumInvestment") Single.just(MinimumInvestment("EUR", BigDecimal("150"))) else null
        }
        // The repository compares the given free margin with its first argument, which the results
        // show to be the 150 minimum. execute(7) runs with portfolio id 7, and both destinations
        // carry that id.
        fun destination(freeMargin: BigDecimal) = GetTopUpDestination(
            useCase,
            fake<ITopUpPortfolioRepository> { name, args ->
                if (name == "isFreeMarginSufficient") Single.just(freeMargin >= args[0] as BigDecimal) else null
            },
        ).execute(7).blockingGet()

        // 150 against 150 covers the minimum and opens the amount screen. 149.99 falls one cent
        // short and opens TopUpPortfolio instead.
        assertEquals(TopUpDestination.TopUpSavingsPortfolio(7), destination(BigDecimal("150")))
        assertEquals(TopUpDestination.TopUpPortfolio(7), destination(BigDecimal("149.99")))
    }
}
