/*
 * Checks SentimentMapper.mapToItem against hand-built sentiment data, with JDK dynamic proxies
 * standing in for the translation and logo use cases. Each case wraps a SentimentData with an
 * integer or null, maps it, and asserts the item's progress values, colour attributes, legacy ids,
 * logo and price change.
 */
package com.pelvonex.browseview.ui

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.browseview.ui.mapper.SentimentMapper
import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.sentiment.domain.model.SentimentData
import com.pelvonex.sentiment.domain.model.SentimentSide
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a market sentiment becomes a browse row: only the dominant side gets a volume and a side
 * colour, a tie counts as buyers, and a missing price change shows the default.
 */
class SentimentMapperRulesTest {

    /**
     * Fakes any interface T with a dynamic proxy that sends every call to answer with the method
     * name and its arguments, using an empty array when a call has none; by default every call
     * returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The logo fake echoes its first argument, so logoUrl shows which id the mapper passed in.
     */
    private val mapper = SentimentMapper(
        fake<IBigDecimalTranslationUseCase>(),
        fake<IInstrumentLogoUseCase> { _, args -> "logo/${args[0]}" },
    )

    private fun sentiment(buyers: Float, sellers: Float, side: SentimentSide) = SentimentData(
        id = "1", instrumentId = "EURUSD", instrumentName = "EURUSD", instrumentFriendlyName = "Euro",
        assetClassName = "FX", buyersPercent = buyers, sellersPercent = sellers,
        sessionType = SessionType.entries.first(), side = side,
    )

    @Test
    fun `the dominant side gets the volume and its colour, a tie counts as buyers`() {
        // A sellers share of 62.9 maps to a progress of 62, so the fraction is dropped rather than
        // rounded, and the 7 becomes the single legacy id "7".
        val sellers = mapper.mapToItem(SentimentDataWithPriceChange(7, sentiment(37.1f, 62.9f, SentimentSide.SELLERS)))
        assertEquals(0, sellers.buyersProgress)
        assertEquals(62, sellers.sellersProgress)
        assertEquals(R.attr.Q2, sellers.buyersPercentageColor)
        assertEquals(R.attr.R4, sellers.sellersPercentageColor)
        assertEquals(listOf("7"), sellers.legacyIds)
        assertEquals("logo/EURUSD", sellers.logoUrl)
        assertEquals("-", sellers.priceChange)

        // A null first argument leaves legacyIds empty.
        val tie = mapper.mapToItem(SentimentDataWithPriceChange(null, sentiment(50f, 50f, SentimentSide.BUYERS)))
        assertEquals(50, tie.buyersProgress)
        assertEquals(0, tie.sellersProgress)
        assertEquals(R.attr.g1, tie.buyersPercentageColor)
        assertEquals(emptyList<String>(), tie.legacyIds)
    }
}
