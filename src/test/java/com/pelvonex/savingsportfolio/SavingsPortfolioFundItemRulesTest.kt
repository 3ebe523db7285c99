/*
 * Builds allocation rows from a minimal Fund with AllocationFundItemFactory and checks only the
 * fields that come from rules: the risk band, the star count, the sign of the return, and whether
 * plus and minus are available. Text output is stubbed, so no assertion depends on formatting.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.model.TickerMarket
import com.pelvonex.savingsportfolio.domain.model.TickerRegion
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItemFactory
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules an allocation row rests on: risk bands of the seven-point scale, ratings outside 0..5
 * shown as none, the five-year rate standing in for a missing recent one, and the weight's plus and
 * minus limits.
 */
class SavingsPortfolioFundItemRulesTest {

    /**
     * Both collaborators are reflective proxies. The string formatter answers "" to every call and
     * the number translation answers null, so nothing asserted here rests on formatted text.
     */
    private val factory = AllocationFundItemFactory(
        Proxy.newProxyInstance(
            IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java),
        ) { _, _, _ -> "" } as IStringFormatter,
        Proxy.newProxyInstance(
            IBigDecimalTranslationUseCase::class.java.classLoader, arrayOf(IBigDecimalTranslationUseCase::class.java),
        ) { _, _, _ -> null } as IBigDecimalTranslationUseCase,
    )

    /**
     * Only risk score, rating and the two return rates vary; every other field is a fixed
     * placeholder.
     */
    private fun fund(riskScore: Int, rating: Int, returnRate: String?, fiveYearReturnRate: String?) = Fund(
        id = "F", category = "ETF", ticker = "F", currency = "EUR", name = "Fund", description = "",
        tickerClass = TickerClass.UNKNOWN, tickerRegion = TickerRegion.UNKNOWN, tickerMarket = TickerMarket.UNKNOWN,
        distributionType = DistributionType.UNKNOWN, rating = rating, expenseRatio = "", lowestValue = null,
        riskScore = riskScore, topHolding = emptyList(), holdings = 0, returnRate = returnRate,
        fiveYearReturnRate = fiveYearReturnRate, returnRateStartDate = null, netAssets = BigDecimal.ONE,
        mostPopular = false, industrySector = IndustrySector.TICKER_TRADING_SECTOR_BONDS, similarIndices = "",
    )

    @Test
    fun `risk bands, ratings and the five-year rate fallback`() {
        // The last three arguments are the current allocation, the buffer kept below 100 and the
        // minimum allocation, as the second test shows. Risk 2 falls in the low band. Rating 7
        // lies above 5 and shows no stars. With no recent rate, the five-year -1.5 decides the
        // sign.
        val low = factory.createAllocationFundItem(fund(2, 7, null, "-1.5"), 50, 10, 5)
        assertTrue(low.riskScore is RiskScore.Low)
        assertEquals(0, low.ratingStars)
        assertTrue(low.returnRateReturnValue is ReturnValue.Negative)

        // Risk 4 is medium, and rating 4 is in range and kept. The recent 2.5 is used ahead of the
        // five-year -1.5, so the return is positive.
        val medium = factory.createAllocationFundItem(fund(4, 4, "2.5", "-1.5"), 50, 10, 5)
        assertTrue(medium.riskScore is RiskScore.Medium)
        assertEquals(4, medium.ratingStars)
        assertTrue(medium.returnRateReturnValue is ReturnValue.Positive)

        // Risk 5 already counts as high. With both rates null, the return falls back to the
        // Default value.
        val high = factory.createAllocationFundItem(fund(5, 5, null, null), 50, 10, 5)
        assertTrue(high.riskScore is RiskScore.High)
        assertTrue(high.returnRateReturnValue is ReturnValue.Default)
    }

    @Test
    fun `plus stops at 100 minus the buffer and minus at the minimum allocation`() {
        // At 90 with a buffer of 10, the row has reached 100 - 10 = 90. Plus is disabled, minus
        // still works, and the reported maximum is 90.
        val top = factory.createAllocationFundItem(fund(3, 3, null, null), 90, 10, 5)
        assertFalse(top.isNextAvailable)
        assertTrue(top.isPreviousAvailable)
        assertEquals(90, top.maximumValue)

        // At 5, equal to the minimum of 5, minus is disabled while plus is still allowed.
        val bottom = factory.createAllocationFundItem(fund(3, 3, null, null), 5, 10, 5)
        assertTrue(bottom.isNextAvailable)
        assertFalse(bottom.isPreviousAvailable)
    }
}
