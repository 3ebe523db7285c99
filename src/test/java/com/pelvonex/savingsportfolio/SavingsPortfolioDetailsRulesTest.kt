/*
 * Feeds two funds with chosen scores, exposures and allocations through DetailsViewMapper and
 * checks the Content state it builds. The fund helper fixes everything except the fields under
 * test, and the weights map keys each allocation by ticker. The first test checks asset classes,
 * scores and regions weighted at a 60/40 split. The second checks that weighted averages are
 * rounded half up, including weights that do not sum to 100.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.savingsportfolio.domain.model.ESG
import com.pelvonex.savingsportfolio.domain.model.Exposure
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import com.pelvonex.savingsportfolio.domain.model.Holding
import com.pelvonex.savingsportfolio.domain.model.Scoring
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsState
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocationType
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.Risk
import com.pelvonex.utils.android.ILocaleProvider
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * How the plan's details page weighs its funds' data by their allocation.
 */
class SavingsPortfolioDetailsRulesTest {

    /**
     * Pins the locale the mapper receives to English and the US.
     */
    private val localeProvider = object : ILocaleProvider {
        override val countryCode = "US"
        override val locale: Locale = Locale.ENGLISH
        override fun mapLanguageCode(language: String) = language
        override fun getLanguageDisplayName(language: String) = language
        override fun getIsoCountryCode() = "US"
        override fun getLanguageCode() = "en"
        override fun getDefaultLanguage() = "en"
    }

    /**
     * Returns a logo path built from the instrument name and never null.
     */
    private val logos = object : IInstrumentLogoUseCase {
        override fun getLogoUrl(instrumentName: String): String? = "logo/$instrumentName"
    }

    /**
     * Only ticker, class, scores, sustainability text and exposures vary. Every fund holds one
     * ACME holding at 10 and an ESG with only its first value set, so a pillar such as governance
     * is null for every fund.
     */
    private fun fund(
        ticker: String,
        tickerClass: TickerClass,
        risk: Int?,
        rating: Int,
        sustainability: String,
        exposures: List<Exposure>,
    ) = FundDetails(
        ticker = ticker,
        exposures = exposures,
        holdings = listOf(Holding("ACME", BigDecimal("10"))),
        esg = ESG(BigDecimal("10"), null, null, null),
        corporateSustainabilityRating = sustainability,
        scoring = Scoring(risk, rating),
        sectors = emptyList(),
        tickerClass = tickerClass,
    )

    @Test
    fun `asset classes, scores and countries are weighted by each fund's allocation`() {
        // AAA is equity with risk 4, rating 3 and sustainability "4", split evenly over US and DE.
        // BBB is fixed income with no risk, rating 5 and sustainability "2", all in the US.
        val funds = listOf(
            fund("AAA", TickerClass.EQUITY, 4, 3, "4", listOf(Exposure("US", BigDecimal("50")), Exposure("DE", BigDecimal("50")))),
            fund("BBB", TickerClass.FIXED_INCOME, null, 5, "2", listOf(Exposure("US", BigDecimal("100")))),
        )
        // The weights 60 and 40 are keyed by ticker, and the cast expects Content for this input.
        val state = DetailsViewMapper(logos, localeProvider)
            .map(funds, mapOf("AAA" to BigDecimal("60"), "BBB" to BigDecimal("40"))) as DetailsState.Content

        // Equity and bonds take their funds' shares; the rest (nothing left unallocated) show 0%.
        assertEquals(
            listOf(AssetAllocationType.EQUITY to "60%", AssetAllocationType.BOND to "40%"),
            state.assetAllocationList.take(2).map { it.type to it.percentage },
        )
        // The first two rows carry the allocation as a fraction of 1 (60 → 0.6f), while the third
        // row's weight is null.
        assertEquals(listOf(0.6f, 0.4f, null), state.assetAllocationList.take(3).map { it.weight })
        assertEquals("0%", state.assetAllocationList.first { it.type == AssetAllocationType.UNALLOCATED }.percentage)

        // Risk averages only the funds that have one (4 → medium); the rating averages all (3.8 → 4).
        assertEquals(Risk.MEDIUM, state.scoring.risk)
        assertEquals(4, state.scoring.rating)
        // Sustainability is read from the fund's text and weighted like the rating: 4 × 0.6 + 2 ×
        // 0.4 = 3.2, which rounds to 3.
        assertEquals(3, state.sustainability)

        // US: 50% of 60 plus 100% of 40; DE: 50% of 60.
        assertEquals(listOf("US" to "70%", "DE" to "30%"), state.topRegions.map { it.countryCode to it.value })
        // A pillar no fund reports stays empty.
        assertNull(state.esgPillars.governanceScore)
        assertEquals("A", state.topEquityHoldings.single().symbol)
    }

    @Test
    fun `weighted rating, sustainability and risk are rounded half up once`() {
        val mapper = DetailsViewMapper(logos, localeProvider)
        // Maps under the fixed tickers AAA and BBB, so each fund built here must use those tickers
        // for its weight to be found.
        fun map(a: FundDetails, b: FundDetails, weightA: String, weightB: String) =
            mapper.map(listOf(a, b), mapOf("AAA" to BigDecimal(weightA), "BBB" to BigDecimal(weightB))) as DetailsState.Content

        // 2 and 3 at 50/50 average 2.5, which shows as 3.
        val even = map(
            fund("AAA", TickerClass.EQUITY, null, 2, "2", emptyList()),
            fund("BBB", TickerClass.FIXED_INCOME, null, 3, "3", emptyList()), "50", "50",
        )
        // 2 × 0.5 + 3 × 0.5 = 2.5, and half-up rounding gives 3 where half-even rounding would
        // give 2.
        assertEquals(3, even.scoring.rating)
        // Sustainability "2" and "3" follow the same path and also land on 3.
        assertEquals(3, even.sustainability)

        // Risk 4 at 60 and 6 at 20 average 4.5 → 5, which is high.
        val risky = map(
            fund("AAA", TickerClass.EQUITY, 4, 1, "1", emptyList()),
            fund("BBB", TickerClass.EQUITY, 6, 1, "1", emptyList()), "60", "20",
        )
        // The weights sum to 80, so the average divides by their total: (4 × 60 + 6 × 20) / 80 =
        // 360 / 80 = 4.5. Dividing by 100 instead would give 3.6, which rounds to 4 and reads as
        // medium.
        assertEquals(Risk.HIGH, risky.scoring.risk)
    }
}
