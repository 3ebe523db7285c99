/*
 * Defines the contract that turns fetched payment methods, free margin, minimum investment,
 * currency and an optional flow and amount into the page's Content state.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo

import java.math.BigDecimal

internal interface IInvestingMethodViewMapper {
    fun map(
        paymentMethods: List<PaymentInfo>,
        freeMargin: BigDecimal,
        minInvestment: BigDecimal,
        currency: String,
        recurringPaymentsFlow: RecurringPaymentsFlow?,
        investAmount: BigDecimal?,
    ): InvestingMethodState.Content
}
