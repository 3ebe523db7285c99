/*
 * Checks the amount helpers, the two footer arrangements and the decimal input filter with fixed
 * numbers. Density(1f) makes one dp equal one pixel, so the arranged positions can be traced by
 * hand.
 */
package com.pelvonex.paymentsUi

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.utils.firstCenteredAndSecondInFooter
import com.pelvonex.paymentsUi.utils.normalizeDecimals
import com.pelvonex.paymentsUi.utils.spacedByLastItemBottom
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import com.pelvonex.paymentsUi.utils.toDecimalAmountWithSeparator
import com.pelvonex.xui.compose.XtbDecimalFormatter
import java.math.BigDecimal
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the payment screens rest on: how typed amounts are read and shown, and where the
 * status and amount pages put their footer.
 */
class PaymentsUiRulesTest {

    @Test
    fun `typed amounts are read with either separator and shown with two decimals at least`() {
        // At least two decimals are shown: 5 and 5,1 are padded, while 5,123 is kept whole.
        assertEquals("5,00", normalizeDecimals("5", ','))
        assertEquals("5,10", normalizeDecimals("5,1", ','))
        assertEquals("5,123", normalizeDecimals("5,123", ','))
        // The space between thousands is dropped and the comma is read as the decimal point.
        assertEquals(BigDecimal("1234.5"), "1 234,5".toBigDecimalAmount())
        // 150 becomes 1,50: the Long is taken as hundredths.
        assertEquals("1,50", 150L.toDecimalAmountWithSeparator(','))
    }

    @Test
    fun `the last item sits in the footer, the others centred or stacked from the top`() {
        val density = Density(1f)
        val centred = IntArray(2)
        with(firstCenteredAndSecondInFooter()) { density.arrange(1000, intArrayOf(200, 100), centred) }
        // The footer item goes to 1000 - 100 = 900, and the first item is centred in the 900 above
        // it: (900 - 200) / 2 = 350.
        assertArrayEquals(intArrayOf(350, 900), centred)

        val stacked = IntArray(3)
        with(spacedByLastItemBottom(10.dp, 16.dp)) { density.arrange(800, intArrayOf(100, 100, 100), stacked) }
        // Items stack from 0 with 10 between them (0, then 110), and the last is pinned 16 above
        // the bottom: 800 - 100 - 16 = 684.
        assertArrayEquals(intArrayOf(0, 110, 684), stacked)
    }

    @Test
    fun `the amount field takes the account's separator and at most two decimals`() {
        val state = InputWithAccountState.TopUp("REAL 1", "0,00", "PLN", ',', "", {})
        val filter = DecimalInputFilter(state.decimalConfig, XtbDecimalFormatter(decimalSeparator = state.decimalSeparator))

        // A valid entry is returned with its text and its cursor position.
        assertEquals(TextValidation.Valid("12,34", 5), filter.validate("12,34", 5))
        assertEquals(TextValidation.Invalid, filter.validate("12,345", 6))
        // A dot is refused because the account's separator is a comma.
        assertEquals(TextValidation.Invalid, filter.validate("12.34", 5))
        // Nine integer digits pass, with no grouping inserted.
        assertEquals(TextValidation.Valid("123456789", 9), filter.validate("123456789", 9))
    }
}
