/*
 * Builds SentimentRowFactory over three interface proxies made by answering, then feeds it
 * SentimentData wrapped with an optional PriceChangeData and checks the row's bar progress, colour
 * attributes, icon and price change fields. The translation proxy returns its first argument
 * unchanged and the session proxy reports true only for SessionType.OPEN, so the rows show the
 * factory's own rules with no formatting in between.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.browseview.ui.SentimentDataWithPriceChange
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.sentiment.domain.model.SentimentData
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.xui.extensions.getProfitColorAttr
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sentiment list's rows: only the larger side gets a bar (a tie goes to buyers) and its side
 * colour, and the day's change is neutral during a trading session, else coloured by its sign.
 */
class SentimentRowFactoryTest {

    /**
     * Makes a proxy for interface T that routes every call to answer by method name; a call with
     * no arguments gets an empty array instead of null, so the lambdas can index args without a
     * null check.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val factory = SentimentRowFactory(
        answering<IBigDecimalTranslationUseCase> { _, args -> args[0] },
        answering<IInstrumentLogoUseCase> { _, _ -> null },
        answering<ISessionTypeUseCase> { _, args -> args[0] == SessionType.OPEN },
    )

    /**
     * Sellers are 100 minus buyers, so 62.7 gives 37.3 and 30 gives 70; the session defaults to
     * CLOSED.
     */
    private fun sentiment(buyers: Float, side: SentimentSide, sessionType: SessionType = SessionType.CLOSED) =
        SentimentData("1", "EURUSD.id", "EURUSD", "Euro", "FX", buyers, 100f - buyers, sessionType, side)

    /**
     * The same value fills all six change fields, so whichever one the factory reads as the day's
     * change carries the given sign.
     */
    private fun change(daily: String) = BigDecimal(daily).let {
        PriceChangeData("EURUSD.id", it, it, it, it, it, it)
    }

    @Test
    fun `the larger side gets the bar and its colour, a tie goes to buyers`() {
        val buyers = factory.createRow(SentimentDataWithPriceChange(null, sentiment(62.7f, SentimentSide.BUYERS)), false)
        // 62.7 shows as 62, so the percentage is cut toward zero rather than rounded.
        assertEquals(62, buyers.buyersProgress)
        assertEquals(0, buyers.sellersProgress)
        assertEquals(R.attr.buyersColor, buyers.buyersPercentageColor)
        assertEquals(R.attr.neutralColor, buyers.sellersPercentageColor)
        assertTrue(buyers.isBuyersSide)

        // The second argument true is what the added-to-group icon assertion below depends on.
        val sellers = factory.createRow(SentimentDataWithPriceChange(null, sentiment(30f, SentimentSide.SELLERS)), true)
        assertEquals(0, sellers.buyersProgress)
        assertEquals(70, sellers.sellersProgress)
        assertEquals(R.attr.neutralColor, sellers.buyersPercentageColor)
        assertEquals(R.attr.sellersColor, sellers.sellersPercentageColor)
        assertEquals(com.pelvonex.xui.R.drawable.ic_added_to_group, sellers.addToGroupIcon)

        // At 50 against 50 the buyers keep the bar and the sellers get 0.
        val tie = factory.createRow(SentimentDataWithPriceChange(null, sentiment(50f, SentimentSide.BUYERS)), false)
        assertEquals(50, tie.buyersProgress)
        assertEquals(0, tie.sellersProgress)
    }

    @Test
    fun `the day's change is neutral in a trading session, else coloured by its sign, and a missing one shows the default`() {
        val trading = factory.createRow(
            SentimentDataWithPriceChange(null, sentiment(60f, SentimentSide.BUYERS, SessionType.OPEN), change("-1.5")), false,
        )
        // A falling change still gets the neutral colour while the session proxy reports trading.
        assertEquals(R.attr.neutralColor, trading.priceChangeColor)

        val closed = factory.createRow(
            SentimentDataWithPriceChange(null, sentiment(60f, SentimentSide.BUYERS), change("-1.5")), false,
        )
        // The expected colour comes from getProfitColorAttr on the same value, so the test follows
        // that extension rather than a fixed attribute.
        assertEquals(BigDecimal("-1.5").getProfitColorAttr(), closed.priceChangeColor)

        val missing = factory.createRow(SentimentDataWithPriceChange(null, sentiment(60f, SentimentSide.BUYERS)), false)
        // With no PriceChangeData the change text is a dash.
        assertEquals("-", missing.priceChange)
        assertEquals("", missing.logoUrl)
    }
}
