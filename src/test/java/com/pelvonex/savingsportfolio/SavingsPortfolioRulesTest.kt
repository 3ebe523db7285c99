/*
 * Exercises three small pieces. The deeplink entry repository is driven through its save, get and
 * pop use cases; toDeeplinkEntry maps an investment plans entry and a destination id; and the
 * withdrawal proto response is turned into order candidates. The deeplink test is one ordered
 * sequence, so each assertion depends on the calls before it.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import com.pelvonex.savingsportfolio.data.mapper.toWithdrawalOrderCandidates
import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.DeeplinkEntryRepository
import com.pelvonex.savingsportfolio.domain.model.InstrumentKey
import com.pelvonex.savingsportfolio.domain.model.Side
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.toDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.GetDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.PopLastDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.SaveDeeplinkEntry
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.DictProto
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentToWithdrawalResponse

/**
 * Where a savings portfolio flow entered from a notification or deeplink returns to, and how the
 * server's proposed orders are read (cents into amounts, the order side).
 */
class SavingsPortfolioRulesTest {

    @Test
    fun `deeplink entries are kept in order, read from the last and cleared by a null entry`() = runBlocking {
        // One repository backs all three use cases, so they share the same stack of entries.
        val repository = DeeplinkEntryRepository()
        val save = SaveDeeplinkEntry(repository)
        val get = GetDeeplinkEntry(repository)
        val pop = PopLastDeeplinkEntry(repository)

        // Two entries are pushed, and get returns the most recent one.
        save(DeeplinkEntry.Onboarding)
        save(DeeplinkEntry.Overview)
        assertEquals(DeeplinkEntry.Overview, get())
        // Popping drops Overview and uncovers Onboarding.
        pop.popLastDeeplinkEntry()
        assertEquals(DeeplinkEntry.Onboarding, get())
        // Saving null empties the repository rather than pushing a null entry; otherwise the pop
        // below would uncover Onboarding again.
        save(null)
        assertNull(get())
        // Popping an empty repository leaves get at null and does not throw.
        pop.popLastDeeplinkEntry()
        assertNull(get())
    }

    @Test
    fun `only notification and deeplink entries remember their destination`() {
        // A notification entry keeps the destination it is given.
        assertEquals(DeeplinkEntry.Overview, InvestmentPlansEntry.Notification(7).toDeeplinkEntry(R.id.overview))
        assertEquals(
            DeeplinkEntry.InvestmentPlansList,
            InvestmentPlansEntry.BlankFromDeeplink.toDeeplinkEntry(R.id.investmentPlansList),
        )
        // A destination id of 0 maps to no entry, even for a deeplink.
        assertNull(InvestmentPlansEntry.BlankFromDeeplink.toDeeplinkEntry(0))
        // Blank and Overview entries map to null for this destination.
        assertNull(InvestmentPlansEntry.Blank.toDeeplinkEntry(R.id.onboarding))
        assertNull(InvestmentPlansEntry.Overview(7).toDeeplinkEntry(R.id.onboarding))
    }

    @Test
    fun `proposed orders turn cents into amounts and keep their side`() {
        // Quote id 5, the ticker and asset class 9 must come through unchanged as the domain
        // InstrumentKey.
        val key = CommonTypeProto.InstrumentKey.newBuilder().setQuoteId(5).setTickerName("VWCE.DE").setAssetClassId(9)
        val result = GetInstrumentToWithdrawalResponse.Result.newBuilder()
            .addOrderCandidate(
                CommonTypeProto.OrderCandidate.newBuilder().setInstrumentKey(key).setSide(DictProto.Side.SIDE_SELL)
                    .setVolume(1.5).setNominalValue(12345).setConversionRate(1.0).setCommission(5).setCurrency("EUR"),
            )
            .setCashReserve(250)
            .build()

        // Volume and conversion rate are set on the candidate but not asserted.
        val candidates = result.toWithdrawalOrderCandidates()

        val candidate = candidates.orderCandidates.single()
        assertEquals(InstrumentKey(quoteId = 5, ticker = "VWCE.DE", assetClassId = 9), candidate.instrumentKey)
        assertEquals(Side.SELL, candidate.side)
        // The nominal value arrives in cents, so 12345 becomes 123.45.
        assertEquals(BigDecimal("123.45"), candidate.nominalValue)
        assertEquals(BigDecimal("0.05"), candidate.commission)
        // The cash reserve of 250 must come back as 2.50 with scale 2, because BigDecimal equality
        // compares scale and 2.5 would not match.
        assertEquals(BigDecimal("2.50"), candidates.cashReserve)
    }
}
