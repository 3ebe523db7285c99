/*
 * Checks the pure mapping rules of the recurring-payment screens with plain inputs and no Android
 * test runner. `InvestingMethodViewMapper` and `AutoInvestDetailsViewMapper` are fed fixed payment
 * infos, free funds and amounts, and their resulting view state is compared. The fee and
 * leading-zero helpers are checked on worked numbers. `resolveEntryDirection` is checked for both
 * values of `canPopToEntry`.
 */
package com.pelvonex.recurringPayments

import androidx.navigation.ActionOnlyNavDirections
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlanOverviewDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId
import com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState
import com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsViewMapper
import com.pelvonex.recurringPayments.ui.autoInvestDetails.InvestAmountError
import com.pelvonex.recurringPayments.ui.autoInvestDetails.InvestmentPlanInfo
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodViewMapper
import com.pelvonex.recurringPayments.utils.applyDebitCardFee
import com.pelvonex.recurringPayments.utils.resolveEntryDirection
import com.pelvonex.recurringPayments.utils.stripLeadingZeros
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which payment methods an auto-invest can use and which is preselected, how a typed amount is
 * checked, and the card fee and the way back to where the flow was entered.
 */
class RecurringPaymentsRulesTest {

    /**
     * Builds a proxy of interface T that returns `answer()` for every method, whatever its name or
     * arguments.
     */
    private inline fun <reified T> fake(crossinline answer: () -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private val bankInfo = BankInfo("EUR", "SWIFT", "Bank", "PL00", "AI-1", "Broker")
    /**
     * One payment info per method, in this order, all with a fee of 0.99 and the same bank info,
     * so the mapped list order can be checked by index.
     */
    private val paymentInfos = listOf(Method.BANK, Method.CARD, Method.NOT_SET, Method.MAIN_ACCOUNT_TRANSFER)
        .map { PaymentInfo("m", BigDecimal("0.99"), it, bankInfo, "") }

    @Test
    fun `account funds must cover the amounts rounded up, unset methods are dropped and the flow's method is preselected`() {
        val mapper = InvestingMethodViewMapper(fake<IStringFormatter> { "text" })
        // Maps with a minimum investment of 50 and EUR. A null `amount` means no amount was typed
        // yet, and a null `flow` means no method was chosen before.
        fun map(freeMargin: String, amount: String?, flow: RecurringPaymentsFlow?) =
            mapper.map(paymentInfos, BigDecimal(freeMargin), BigDecimal("50"), "EUR", flow, amount?.let(::BigDecimal))

        val newPlan = map("50.00", null, null)
        // `NOT_SET` is dropped and the others keep the input order, which is why index 2 is the
        // account method in every check below.
        assertEquals(listOf("BankTransfer", "DebitCard", "MyXTBAccount"), newPlan.paymentMethods.map { it::class.simpleName })
        // With no flow given, the account method is preselected.
        assertEquals(2, newPlan.selectedInitialIndex)
        // Free funds of 50.00 with no typed amount are checked against the minimum of 50, and
        // equal funds count as enough.
        assertTrue((newPlan.paymentMethods[2] as PaymentMethod.MyXTBAccount).isFreeMarginSufficient)
        assertFalse(newPlan.showSetupButton)

        // 60.20 is taken as 61, more than the free funds of 60.50
        val changed = map("60.50", "60.20", RecurringPaymentsFlow.BankTransfer(recurringPaymentId = 9))
        assertFalse((changed.paymentMethods[2] as PaymentMethod.MyXTBAccount).isFreeMarginSufficient)
        // The `BankTransfer` flow preselects the bank method at index 0.
        assertEquals(0, changed.selectedInitialIndex)
        // The changed-plan case shows the setup button and hides the total amount, the opposite of
        // the new-plan case for the setup button.
        assertTrue(changed.showSetupButton)
        assertFalse(changed.showTotalAmount)
        // Funds of 61 equal the rounded-up 61 and are enough.
        assertTrue((map("61", "60.20", null).paymentMethods[2] as PaymentMethod.MyXTBAccount).isFreeMarginSufficient)
        // an amount below the plan's minimum never counts as covered
        assertFalse((map("1000", "40", null).paymentMethods[2] as PaymentMethod.MyXTBAccount).isFreeMarginSufficient)
    }

    @Test
    fun `a typed amount is checked against the free funds of the account flow, the plan's minimum and the maximum`() {
        // The icon repository answers 0 and the second dependency answers null to everything.
        val mapper = AutoInvestDetailsViewMapper(GetPortfolioIconResId(fake { 0 }), fake())
        fun content(flow: RecurringPaymentsFlow, repeatVisible: Boolean = false) = AutoInvestDetailsState.Content(
            chosenFlow = flow,
            investmentPlanInfo = InvestmentPlanInfo(0, "Plan", BigDecimal("50")),
            freeMargin = BigDecimal("100"),
            currency = "EUR",
            showConfirmButton = false,
            periodList = persistentListOf(),
            isRepeatContentVisible = repeatVisible,
        )
        val account = content(RecurringPaymentsFlow.MyAccount())

        // An empty input is accepted while the repeat section is hidden and is an error once it is
        // visible.
        assertEquals(InvestAmountError.None, mapper.applyInput("", account).investAmountError)
        assertEquals(InvestAmountError.IncorrectlyEmpty, mapper.applyInput("", content(RecurringPaymentsFlow.MyAccount(), true)).investAmountError)
        // 20 is below the plan minimum of 50.
        assertEquals(InvestAmountError.LowerThanMinimumInvestment, mapper.applyInput("20", account).investAmountError)
        // In the account flow 150 exceeds the free funds of 100. The same amount passes in the
        // debit-card flow, which does not check free funds.
        assertEquals(InvestAmountError.HigherThanFreeMargin, mapper.applyInput("150", account).investAmountError)
        assertEquals(InvestAmountError.None, mapper.applyInput("150", content(RecurringPaymentsFlow.DebitCard())).investAmountError)
        // The amount is just above a maximum that applies even to the card flow.
        assertEquals(
            InvestAmountError.ExceededMaximumInvestment,
            mapper.applyInput("100000000.01", content(RecurringPaymentsFlow.DebitCard())).investAmountError,
        )
        // the first valid amount opens the repeat section, without its leading zeros
        val valid = mapper.applyInput("0075", account)
        assertEquals("75" to true, valid.investAmount to valid.isRepeatContentVisible)
    }

    @Test
    fun `the card fee is a rounded share of the amount and leaving goes to the plan unless the entry can be popped to`() {
        // The fee argument is a percentage: 200.00 × 1.5 / 100 = 3.00, kept at two decimal places.
        assertEquals(BigDecimal("3.00"), BigDecimal("200.00").applyDebitCardFee(BigDecimal("1.5")))
        // 120.50 × 0.99 / 100 = 1.19295, which is rounded to two places, 1.19.
        assertEquals(BigDecimal("1.19"), BigDecimal("120.50").applyDebitCardFee(BigDecimal("0.99")))
        // Leading zeros go except the one left before the point, and an all-zero string keeps a
        // single "0".
        assertEquals("0.5" to "0", "00.5".stripLeadingZeros() to "000".stripLeadingZeros())

        val popUp = ActionOnlyNavDirections(R.id.toEntry)
        val entry = RecurringPaymentsEntry.InvestmentPlans(BigDecimal.ONE, false, true, null, 31, 0, "Plan")
        // When the entry can be popped to, the given pop direction is returned unchanged.
        assertEquals(popUp, entry.resolveEntryDirection(popUp))
        // Otherwise the result is the overview of the entry's portfolio, 31.
        assertEquals(InvestmentPlanOverviewDirection(31), entry.copy(canPopToEntry = false).resolveEntryDirection(popUp))
    }
}
