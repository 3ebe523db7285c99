package com.pelvonex.xmobile2.ui.neworderlegacy.minmax

import com.pelvonex.tick.model.Tick
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The min/max bar places the bid between the day's low and high, widening the range to a bid
 * outside it, and stands full when low and high meet.
 */
class CurrentPriceCalculatorTest {

    private fun progress(low: String, high: String, bid: String) = CurrentPriceCalculator.calculateProgress(
        CurrentPriceCalculator.ProgressPrice.fromTick(
            Tick("EURUSD", BigDecimal(bid), BigDecimal(bid), Date(0), BigDecimal(high), BigDecimal(low), emptyList(), emptyList())
        )
    )

    @Test
    fun `the bid's place between low and high`() {
        assertEquals(0.5f, progress("10", "20", "15"), 0.0001f)
        // a bid above the high widens the range to it
        assertEquals(1f, progress("10", "20", "25"), 0.0001f)
        assertEquals(0f, progress("10", "20", "5"), 0.0001f)
        // no width: full bar, no division
        assertEquals(1f, progress("10", "10", "10"), 0.0001f)
    }
}
