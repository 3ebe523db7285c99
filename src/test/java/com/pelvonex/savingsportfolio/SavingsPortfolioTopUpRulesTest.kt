/*
 * Checks three top-up mappings against fakes: the prompt mapper's funded flag and texts for free
 * margin against minimum investment, the order-row factory's filtering by volume and portfolio
 * status, and the amount-entry mapper's input state for typed amounts. Every text assertion relies
 * on the fake formatter turning a resource id into "s" followed by the id, so expected texts are
 * built the same way from R.string ids. In the amount test, the first mapped state is fed back in
 * as the previous state for each typed amount.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.kidConsent.ui.IConsentItemsFactory
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.mapper.TopUpSavingsPortfolioViewMapper
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.InstrumentKey
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.Side
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.topupportfolio.mapper.TopUpPortfolioViewMapper
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The top-up prompt (free funds against the minimum investment) and the order rows a top-up shows.
 */
class SavingsPortfolioTopUpRulesTest {

    private val formatter = object : IStringFormatter {
        override fun formatWithData(format: String, data: Map<*, *>) = format
        override fun reload() = Unit
        override fun getFormattedString(id: Int, value: String) = value
        override fun getStringWithData(id: Int, data: Map<*, *>) = "s$id"
        override fun getStringByName(name: String, packageName: String) = name
        override fun getString(id: Int) = "s$id"
        override fun getString(format: String, value: String) = value
    }

    @Test
    fun `free funds equal to the minimum fund the plan and choose the sufficient texts`() {
        val mapper = TopUpPortfolioViewMapper(formatter)

        // Free margin exactly equal to the minimum, 100 against 100, is expected to count as
        // funded, so the comparison is inclusive.
        val funded = mapper.map(MinimumInvestment("EUR", BigDecimal("100")), FreeMargin("EUR", BigDecimal("100")))
        assertTrue(funded.isFunded())
        assertEquals("s${R.string.top_up_free_margin_message_sufficient}", funded.title)
        assertEquals("s${R.string.top_up_action_message_sufficient}", funded.buttonText)

        // A shortfall of one cent, 100.01 against 100, is enough to switch to the insufficient
        // subtitle.
        val short = mapper.map(MinimumInvestment("EUR", BigDecimal("100.01")), FreeMargin("EUR", BigDecimal("100")))
        assertFalse(short.isFunded())
        assertEquals("s${R.string.top_up_minimum_investment_message_insufficient}", short.subtitle)
        // The shown minimum is rounded up to whole units.
        assertEquals("101", short.minimumInvestment)
    }

    /**
     * Builds a buy candidate where only ticker, volume and currency vary; the title asserted later
     * is its display name, "Fund " plus the ticker.
     */
    private fun candidate(ticker: String, volume: String, currency: String) = OrderCandidate(
        instrumentKey = InstrumentKey(1, ticker, 2),
        side = Side.BUY,
        volume = BigDecimal(volume),
        nominalValue = BigDecimal.TEN,
        conversionRate = BigDecimal.ONE,
        commission = BigDecimal.ZERO,
        currency = currency,
        instrumentDisplayName = "Fund $ticker",
    )

    @Test
    fun `rows keep non-zero orders, or every order of a portfolio past NEW, and show the rate for another currency`() {
        // The translation use case is a reflection proxy answering null to every call, so these
        // assertions cover only titles, the exchange-rate flag and the badge.
        val factory = OrderCandidateItemsFactory(
            formatter,
            Proxy.newProxyInstance(
                IBigDecimalTranslationUseCase::class.java.classLoader,
                arrayOf(IBigDecimalTranslationUseCase::class.java),
            ) { _, _, _ -> null } as IBigDecimalTranslationUseCase,
        )
        val candidates = listOf(candidate("A", "2", "USD"), candidate("B", "0", "EUR"))

        // Without a status, only A remains because B has volume 0. A is in USD, which differs from
        // the EUR account currency, so its exchange rate is shown.
        val byVolume = factory.createOrderCandidateItemList(candidates, "EUR")
        assertEquals(listOf("Fund A"), byVolume.map { it.title })
        assertTrue(byVolume.single().isExchangeRateVisible)
        assertEquals("s${R.string.g5}", byVolume.single().badgeText)

        // With status OPEN the zero-volume order B is kept too, giving two rows, while status NEW
        // yields no rows at all.
        assertEquals(2, factory.createOrderCandidateItemList(candidates, "EUR", SavingsPortfolioStatus.OPEN).size)
        assertTrue(factory.createOrderCandidateItemList(candidates, "EUR", SavingsPortfolioStatus.NEW).isEmpty())
    }

    @Test
    fun `an amount is valid from the minimum up to the free funds, and only too little free funds is a link`() {
        // Both item factories are proxies returning an empty persistent list for any call, so only
        // the amount rules are under test.
        val mapper = TopUpSavingsPortfolioViewMapper(
            Proxy.newProxyInstance(
                IOrderCandidateItemsFactory::class.java.classLoader,
                arrayOf(IOrderCandidateItemsFactory::class.java),
            ) { _, _, _ -> persistentListOf<Any>() } as IOrderCandidateItemsFactory,
            Proxy.newProxyInstance(
                IConsentItemsFactory::class.java.classLoader,
                arrayOf(IConsentItemsFactory::class.java),
            ) { _, _, _ -> persistentListOf<Any>() } as IConsentItemsFactory,
            formatter,
        )
        val minimum = MinimumInvestment("EUR", BigDecimal("50"))
        val free = FreeMargin("EUR", BigDecimal("100"))
        // First state: empty amount and no previous state. The typed helper then passes it as the
        // previous state and changes only the amount.
        val first = mapper.toViewState(minimum, free, emptyList(), emptyList(), BigDecimal.ZERO, "", null, false)
        fun typed(amount: String) =
            mapper.toViewState(minimum, free, emptyList(), emptyList(), BigDecimal.ZERO, amount, first, false)

        // 49.99 is one cent under the 50 minimum, so the input shows an error and confirm is
        // disabled.
        assertEquals(InputType.ERROR, typed("49.99").topUpInputType)
        assertFalse(typed("49.99").isConfirmButtonEnabled)
        // 60 lies between the 50 minimum and the 100 free funds: the input is default, confirm is
        // enabled and the subtitle is not a link.
        assertEquals(InputType.DEFAULT, typed("60").topUpInputType)
        assertTrue(typed("60").isConfirmButtonEnabled)
        assertFalse(typed("60").isTopUpInputSubtitleClickable)
        // 101 exceeds the 100 free funds. Only this error case makes the subtitle clickable,
        // unlike the below-minimum error at 49.99.
        assertEquals(InputType.ERROR, typed("101").topUpInputType)
        assertTrue(typed("101").isTopUpInputSubtitleClickable)
    }
}
