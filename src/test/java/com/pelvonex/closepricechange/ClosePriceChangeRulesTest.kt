/*
 * Checks how ClosePriceChangeDataFactory turns a tick's bid and one set of close prices into a
 * percentage change for each period. Each test takes the same close prices, converted with
 * toClosePrices, and a tick whose bid is 100, then reads the factory's result field by field.
 */
package com.pelvonex.closepricechange

import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.closepricechange.data.mapper.toClosePrices
import com.pelvonex.closepricechange.domain.ClosePriceChangeDataFactory
import com.pelvonex.tick.model.Tick
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the price-change columns rest on: which close price fills which period, and how the
 * bid is compared with it.
 */
class ClosePriceChangeRulesTest {

    /**
     * Every price field of the tick is set to the bid, with an epoch date and empty lists, so the
     * result cannot depend on which price field the factory reads.
     */
    private fun tick(id: String, bid: String) =
        Tick(id, BigDecimal(bid), BigDecimal(bid), Date(0), BigDecimal(bid), BigDecimal(bid), emptyList(), emptyList())

    /**
     * The closes are picked so each period hits a different case against a bid of 100: below it,
     * zero, equal to it, above it, and half of it.
     */
    private val closePrices = ClosePrice(
        key = "EURUSD",
        close1day = BigDecimal("75"),
        close7days = BigDecimal("80"),
        close30days = BigDecimal("0"),
        close3months = BigDecimal("100"),
        close6months = BigDecimal("200"),
        close1year = BigDecimal("50"),
        timestamp = 0L,
    ).toClosePrices()

    @Test
    fun `each period compares the bid with its own close price, in percent with two decimals`() {
        val data = ClosePriceChangeDataFactory.createPriceChangeData(tick("EURUSD", "100"), closePrices)

        assertEquals("EURUSD", data.instrumentId)
        // Worked case: (100 - 75) / 75 * 100 = 33.333…, rounded to two decimals gives 33.33.
        assertEquals(BigDecimal("33.33"), data.rateInfoPriceChangeDaily)
        assertEquals(BigDecimal("25.00"), data.rateInfoPriceChangeWeekly)
        // BigDecimal equality also compares scale, so a zero close must yield exactly
        // BigDecimal.ZERO, while an equal close still yields the two-decimal 0.00 asserted next.
        assertEquals("a zero close gives no change", BigDecimal.ZERO, data.rateInfoPriceChangeMonthly)
        assertEquals(BigDecimal("0.00"), data.rateInfoPriceChange3Monthly)
        // A close of 200 against a bid of 100 gives (100 - 200) / 200 * 100 = -50.00.
        assertEquals(BigDecimal("-50.00"), data.rateInfoPriceChange6Monthly)
        assertEquals(BigDecimal("100.00"), data.rateInfoPriceChangeYearly)
    }

    @Test
    fun `the daily change is the daily percentage, keyed by the close prices' instrument`() {
        // The tick's id is "other", yet the result is keyed "EURUSD", so the id comes from the
        // close prices and not from the tick.
        val daily = ClosePriceChangeDataFactory.createDailyChange(tick("other", "100"), closePrices)

        assertEquals("EURUSD", daily.instrumentId)
        assertEquals(BigDecimal("33.33"), daily.value)
    }
}
