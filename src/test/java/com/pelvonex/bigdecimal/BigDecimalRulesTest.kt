/*
 * Each test calls the decimal extension functions on literal inputs and compares with BigDecimal
 * equality, which also compares scale, so an expected "3.33" demands a result of scale 2 as well
 * as the value.
 */
package com.pelvonex.bigdecimal

import com.pelvonex.bigdecimal.domain.ext.divideIfNonZero
import com.pelvonex.bigdecimal.domain.ext.matchesStepRules
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.instruments.domain.base.model.StepRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the amount and price inputs rest on: how typed text becomes a decimal, how values are
 * rounded and divided, and which values a step rule accepts.
 */
class BigDecimalRulesTest {

    @Test
    fun `typed text is read as a decimal, with spaces and commas taken as grouping`() {
        // Commas are dropped as grouping, so the point stays the decimal separator.
        assertEquals(BigDecimal("1234.5"), "1,234.5".parseDecimal())
        assertEquals(BigDecimal("1500"), "1 500".parseDecimal())
        assertEquals(BigDecimal("-2"), " -2 ".parseDecimal())
        // Text ending in a point gives null rather than the whole number.
        assertNull("a trailing point is not a number yet", "12.".parseDecimal())
        assertNull("abc".parseDecimal())
        // Null input gives zero rather than null.
        assertEquals(BigDecimal.ZERO, null.parseDecimalOrZero())
    }

    @Test
    fun `values are rounded half up to cents and divided only by a non-zero divider`() {
        // 1.005 has 5 in the third place, so half up carries it to 1.01.
        assertEquals(BigDecimal("1.01"), BigDecimal("1.005").roundToCentsHalfUp())
        // The argument sets the scale: 1.2345 at three places rounds its trailing 5 up to 1.235.
        assertEquals(BigDecimal("1.235"), BigDecimal("1.2345").roundToCentsHalfUp(3))
        // 10.00 / 3 comes out at scale 2 (3.33), so the quotient keeps the dividend's scale.
        assertEquals(BigDecimal("3.33"), BigDecimal("10.00").divideIfNonZero(BigDecimal("3")))
        // Division by zero returns the dividend unchanged instead of throwing.
        assertEquals(BigDecimal("10.00"), BigDecimal("10.00").divideIfNonZero(BigDecimal.ZERO))
        assertEquals("1.5", BigDecimal("1.500").stripTrailingZerosPlain().toPlainString())
    }

    @Test
    fun `a value matches the step of the highest rule it reaches`() {
        // Two rules: a step of 0.5 from 0, and a step of 1 from 10.
        val rules = listOf(StepRule(BigDecimal.ZERO, BigDecimal("0.5")), StepRule(BigDecimal.TEN, BigDecimal.ONE))
        assertTrue(BigDecimal("7.5").matchesStepRules(rules))
        // 10.5 reaches the rule at 10, so it must be a multiple of 1, even though it is a multiple
        // of 0.5.
        assertFalse(BigDecimal("10.5").matchesStepRules(rules))
        assertTrue(BigDecimal("11").matchesStepRules(rules))
        assertFalse("below every rule", BigDecimal("-1").matchesStepRules(rules))
        assertTrue("no rules accept anything", BigDecimal("0.123").matchesStepRules(null))
    }
}
