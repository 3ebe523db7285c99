/*
 * Drives the withdrawal view mapper with a plan value of 10, a second amount of 2, and fakes that
 * return empty strings and no order rows. mapWithInput receives the typed text and a previous
 * state that already holds it, while map produces the withdraw-everything state. The last test
 * checks isValidNumber on its own.
 */
package com.pelvonex.savingsportfolio

import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import com.pelvonex.savingsportfolio.ui.withdrawal.WithdrawalState
import com.pelvonex.savingsportfolio.ui.withdrawal.WithdrawalViewMapper
import com.pelvonex.savingsportfolio.utils.isValidNumber
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the withdrawal screen's continue button rests on: an amount can be withdrawn only when
 * it is positive and within the plan's value, and withdrawing everything takes the whole value.
 */
class SavingsPortfolioWithdrawalRulesTest {

    /**
     * Proxy formatter answering "" to every call, so no assertion depends on text.
     */
    private val strings = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java),
    ) { _, _, _ -> "" } as IStringFormatter

    private val items = object : IOrderCandidateItemsFactory {
        override fun createOrderCandidateItemList(
            orderCandidates: List<OrderCandidate>,
            accountCurrency: String,
            savingsPortfolioStatus: SavingsPortfolioStatus?,
        ): ImmutableList<OrderCandidateItem> = persistentListOf()
    }

    private val mapper = WithdrawalViewMapper(items, strings)
    private val ten = BigDecimal("10")
    private val two = BigDecimal("2")

    /**
     * Only the typed text and the previous state vary. The value 10, the 2, the empty order list,
     * zero and EUR stay fixed.
     */
    private fun typed(input: String, cached: WithdrawalState?) =
        mapper.mapWithInput(ten, two, input, emptyList(), BigDecimal.ZERO, "EUR", cached)

    @Test
    fun `an amount within the plan's value can be withdrawn, a larger one is an error`() {
        // Empty input with no previous state: confirm stays off, yet the amount still counts as
        // within the plan's value.
        val first = typed("", null)
        assertFalse(first.isConfirmationButtonEnabled)
        assertTrue(first.isLessThanPortfolioValue)

        // 5 is under 10, so confirm is on with default input, and the state reports
        // isGreaterThanCashReserve.
        val within = typed("5", first.copy(withdrawalAmount = "5"))
        assertTrue(within.isConfirmationButtonEnabled)
        assertTrue(within.isGreaterThanCashReserve)
        assertEquals(InputType.DEFAULT, within.withdrawalAmountType)

        // 12 exceeds the value of 10, so the input shows an error and confirm is off.
        val above = typed("12", first.copy(withdrawalAmount = "12"))
        assertFalse(above.isConfirmationButtonEnabled)
        assertFalse(above.isLessThanPortfolioValue)
        assertEquals(InputType.ERROR, above.withdrawalAmountType)

        // Zero keeps confirm off even though it is within the value.
        assertFalse(typed("0", first.copy(withdrawalAmount = "0")).isConfirmationButtonEnabled)
    }

    @Test
    fun `withdrawing everything takes the whole value unless the plan is empty`() {
        // Withdraw all writes the whole value as "10" and enables confirm. With a plan value of
        // zero, confirm stays off.
        val all = mapper.map(ten, two, emptyList(), WithdrawalState(currency = "EUR"))
        assertTrue(all.isWithdrawAllActive)
        assertEquals("10", all.withdrawalAmount)
        assertTrue(all.isConfirmationButtonEnabled)

        assertFalse(mapper.map(BigDecimal.ZERO, two, emptyList(), WithdrawalState()).isConfirmationButtonEnabled)
    }

    @Test
    fun `after withdrawing everything, a typed amount above the plan's value is an error`() {
        val all = mapper.map(ten, two, emptyList(), WithdrawalState(currency = "EUR"))
        // Starting from the withdraw-all state does not exempt a typed 12 from the check against
        // the value of 10.
        val above = typed("12", all.copy(withdrawalAmount = "12"))
        assertFalse(above.isLessThanPortfolioValue)
        assertEquals(InputType.ERROR, above.withdrawalAmountType)
    }

    @Test
    fun `a typed amount is a number when it is not zero, even with a zero fraction`() {
        // A zero fraction such as "5.0" or "10.00" still counts as a number; "0" and a blank
        // string do not.
        assertTrue("5.0".isValidNumber())
        assertTrue("10.00".isValidNumber())
        assertFalse("0".isValidNumber())
        assertFalse("   ".isValidNumber())
    }
}
