/*
 * Builds the screen state for choosing how a recurring payment is funded. It starts with the
 * free-margin affordability check. It then turns each recognised PaymentInfo into a PaymentMethod
 * variant, keeping the input order. Next it picks the initially selected entry from the type of
 * the current flow. Last, it derives the setup-button and total-amount flags. The affordability
 * result only reaches the account-transfer variant, while free margin and currency only feed that
 * variant's subtitle.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.utils.toRecurringPaymentsFlow
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.collections.immutable.toPersistentList

internal class InvestingMethodViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IInvestingMethodViewMapper {

    override fun map(
        paymentMethods: List<PaymentInfo>,
        freeMargin: BigDecimal,
        minInvestment: BigDecimal,
        currency: String,
        recurringPaymentsFlow: RecurringPaymentsFlow?,
        investAmount: BigDecimal?,
    ): InvestingMethodState.Content {
        // Computed once before building the list, because only the MAIN_ACCOUNT_TRANSFER variant
        // takes this flag.
        val isFreeMarginSufficient = isAffordable(
            freeMargin = freeMargin,
            minInvestment = minInvestment,
            investAmount = investAmount,
        )

        val paymentMethod = buildPaymentMethods(
            paymentMethods = paymentMethods,
            isFreeMarginSufficient = isFreeMarginSufficient,
            freeMargin = freeMargin,
            currency = currency,
        )

        // Yields -1 when no entry matches, for example a BankTransfer flow with no BANK info in
        // the list. A null flow falls back to the account-transfer entry.
        val selectedInitialIndex = paymentMethod.indexOfFirst { method ->
            when {
                method is PaymentMethod.MyXTBAccount &&
                    (recurringPaymentsFlow is RecurringPaymentsFlow.MyAccount || recurringPaymentsFlow == null) -> true
                method is PaymentMethod.BankTransfer &&
                    recurringPaymentsFlow is RecurringPaymentsFlow.BankTransfer -> true
                method is PaymentMethod.DebitCard &&
                    recurringPaymentsFlow is RecurringPaymentsFlow.DebitCard -> true
                else -> false
            }
        }

        return InvestingMethodState.Content(
            selectedInitialIndex = selectedInitialIndex,
            paymentMethods = paymentMethod,
            showSetupButton = recurringPaymentsFlow?.recurringPaymentId != null,
            showTotalAmount = paymentMethod.isNotEmpty() &&
                selectedInitialIndex != -1 &&
                (paymentMethod[selectedInitialIndex].toRecurringPaymentsFlow())::class.java != recurringPaymentsFlow?.javaClass,
        )
    }

    /**
     * NOT_SET and UNRECOGNIZED entries are dropped, so the result can be shorter than the input,
     * and selectedInitialIndex refers to this filtered list. Duplicate methods are kept.
     */
    private fun buildPaymentMethods(
        paymentMethods: List<PaymentInfo>,
        isFreeMarginSufficient: Boolean,
        freeMargin: BigDecimal,
        currency: String,
    ) = paymentMethods.mapNotNull { paymentInfo ->
        when (paymentInfo.method) {
            Method.BANK -> PaymentMethod.BankTransfer(
                name = stringFormatter.getString(R.string.A1)
            )
            Method.CARD -> PaymentMethod.DebitCard(
                name = stringFormatter.getString(R.string.B1),
                fee = stringFormatter.getStringWithData(
                    R.string.C1,
                    mapOf("value" to paymentInfo.feePercentage.toString())
                )
            )
            Method.MAIN_ACCOUNT_TRANSFER -> PaymentMethod.MyXTBAccount(
                name = stringFormatter.getString(R.string.I1),
                subtitle = stringFormatter.getStringWithData(
                    R.string.H1,
                    mapOf(
                        "value" to freeMargin.formatKeepingZeros(),
                        "currency" to currency
                    )
                ),
                isFreeMarginSufficient = isFreeMarginSufficient
            )
            Method.NOT_SET -> null
            Method.UNRECOGNIZED -> null
        }
    }.toPersistentList()

    /**
     * Amounts are rounded up to whole units, but free margin is not. Example: margin 100, minimum
     * 49.2 → 50, amount 99.01 → 100, so 100 ≥ 100 and 100 ≥ 50 gives true. An amount of 100.5 →
     * 101 gives false.
     */
    private fun isAffordable(
        freeMargin: BigDecimal,
        minInvestment: BigDecimal,
        investAmount: BigDecimal?,
    ) =
        if (investAmount != null) {
            freeMargin >= roundUp(investAmount) &&
                roundUp(investAmount) >= roundUp(minInvestment)
        } else {
            freeMargin >= roundUp(minInvestment)
        }

    private fun roundUp(value: BigDecimal): BigDecimal {
        // UP rounds away from zero, so 12.01 becomes 13 and -12.01 becomes -13.
        return value.setScale(0, RoundingMode.UP)
    }
}
