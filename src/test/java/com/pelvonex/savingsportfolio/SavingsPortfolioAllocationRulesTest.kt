/*
 * Tests `RecommendedFundsUseCase`, which holds the funds chosen for a plan and their weights
 * between calls. Its two collaborators are faked: a fund source that always offers A, B and C, and
 * a plan source that answers only `getSavingsPortfolio`. Calls on one use case instance build up
 * state in order: selecting, weighting, removing and confirming. The test then reads the results
 * back through Rx `blockingGet`/`blockingAwait`.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.model.TickerMarket
import com.pelvonex.savingsportfolio.domain.model.TickerRegion
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.RecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.common.IFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The funds chosen for a plan: the order they were chosen in, their weights, a new choice after
 * confirming, and the weights a plan being changed starts from.
 */
class SavingsPortfolioAllocationRulesTest {

    /**
     * Only the id changes between test funds, and the ticker is built from it (`fund("A")` has
     * ticker "TA"), so the assertions can compare ids alone.
     */
    private fun fund(id: String) = Fund(
        id = id, category = "", ticker = "T$id", currency = "EUR", name = "", description = "",
        tickerClass = TickerClass.UNKNOWN, tickerRegion = TickerRegion.UNKNOWN, tickerMarket = TickerMarket.UNKNOWN,
        distributionType = DistributionType.UNKNOWN, rating = 4, expenseRatio = "", lowestValue = null,
        riskScore = 3, topHolding = emptyList(), holdings = 0, returnRate = null, fiveYearReturnRate = null,
        returnRateStartDate = null, netAssets = BigDecimal.ONE, mostPopular = false,
        industrySector = IndustrySector.TICKER_TRADING_SECTOR_BONDS, similarIndices = "",
    )

    /**
     * Lookup by ticker always returns an empty list, so every fund the use case resolves must come
     * from `getFunds`.
     */
    private val funds = object : IFundsUseCase {
        override fun getFunds(includeCloseOnly: Boolean) = Single.just(listOf(fund("A"), fund("B"), fund("C")))
        override fun getFundsByTickers(tickers: List<String>) = Single.just(emptyList<Fund>())
    }

    /**
     * The leading 7 matches the id later passed to `getPortfolioRecommendedFunds(7)`.
     */
    private val plan = SavingsPortfolio(
        7, 0, 1, "plan", SavingsPortfolioStatus.values().first(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
        BigDecimal.ZERO, BigDecimal.ZERO, emptyList(), false, BigDecimal.ZERO, null,
    )

    /**
     * A dynamic proxy stands in for the whole interface; any method other than
     * `getSavingsPortfolio` throws, so a call to one would surface as an error.
     */
    private val plans = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ISavingsPortfolioUseCase::class.java),
    ) { _, method, _ -> if (method.name == "getSavingsPortfolio") Single.just(plan) else error("unused") } as ISavingsPortfolioUseCase

    @Test
    fun `chosen funds keep their order and weights, and confirming starts a new choice`() {
        val useCase = RecommendedFundsUseCase(funds, plans)
        // C is selected before A on purpose, so the expected order shows selection order is kept
        // instead of the source's A, B, C order.
        useCase.selectFund("C")
        useCase.selectFund("A")
        // Only A gets a weight, and the later assertion expects C to have no entry rather than a
        // default of zero.
        useCase.updateFundWeights(mapOf("A" to 40)).blockingAwait()

        val portfolio = useCase.getRecommendedPortfolio().blockingGet()
        assertEquals(listOf("C", "A"), portfolio.funds.map { it.id })
        assertEquals(mapOf("A" to 40), portfolio.weights)

        // A removed fund loses its weight too.
        useCase.removeFund("A")
        assertEquals(listOf("C"), useCase.getRecommendedFundIds().blockingGet())
        assertEquals(emptyMap<String, Int>(), useCase.getRecommendedPortfolio().blockingGet().weights)

        // Confirming empties the selection, so the next choice starts from nothing.
        useCase.confirmRecommendedFunds().blockingAwait()
        assertEquals(emptyList<String>(), useCase.getRecommendedFundIds().blockingGet())
    }

    @Test
    fun `a plan being changed starts from its chosen weights, new funds at zero`() {
        val useCase = RecommendedFundsUseCase(funds, plans)
        // Weights are set for B and C before any of them is selected, and A is then only selected.
        useCase.updateFundWeights(mapOf("B" to 60, "C" to 30)).blockingAwait()
        useCase.selectFund("A")

        val changed = useCase.getPortfolioRecommendedFunds(7).blockingGet()

        // Funds that have weights come first, in the order of the weight map, and the selected
        // fund without a weight is appended after them.
        assertEquals(listOf("B", "C", "A"), changed.recommendedFunds.map { it.id })
        // A appears with weight 0, unlike in the first test where an unweighted fund had no entry.
        assertEquals(mapOf("B" to 60, "C" to 30, "A" to 0), changed.weights)
        assertEquals(emptyMap<String, Int>(), changed.initialWeights)
    }
}
