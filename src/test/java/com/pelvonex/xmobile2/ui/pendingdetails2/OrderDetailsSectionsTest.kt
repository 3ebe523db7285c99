package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPrice
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order details screen: the open-price section shows only when the order's price can be
 * edited, and the market bar of a closed market is hidden when the flag is set.
 */
class OrderDetailsSectionsTest {

    @Test
    fun openPriceSectionFollowsTheEditableFlag() {
        val price = OpenPrice(BigDecimal("1.2345"), true)

        val editable = ToOpenPriceSection.apply(price to true)
        val readOnly = ToOpenPriceSection.apply(price to false)

        assertTrue(editable.isVisible)
        assertEquals(BigDecimal("1.2345"), editable.value)
        assertFalse(readOnly.isVisible)
    }

    @Test
    fun marketBarOfAClosedMarketIsHiddenOnlyWithTheFlag() {
        val shown = MarketBarMapper.apply(MarketState.CLOSED to false)
        val hidden = MarketBarMapper.apply(MarketState.CLOSED to true)

        assertTrue(shown.isVisible)
        assertFalse(hidden.isVisible)
        assertEquals(shown.text, hidden.text)
    }
}
