/*
 * Converts the screen's chosen payment content into the matching recurring payments flow,
 * attaching an optional recurring payment id. Debit card content also carries its card id into the
 * flow.
 */
package com.pelvonex.recurringPayments.utils.wrapper

import com.pelvonex.recurringPayments.data.exception.IncorrectViewStateException
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.common.PaymentContent

/**
 * Maps [PaymentContent] to a [RecurringPaymentsFlow].
 */
object PaymentContentWrapper {
    /**
     * Creates recurring payment flow; throws for [PaymentContent.NotSet].
     */
    @Throws(IncorrectViewStateException::class)
    fun createFlow(paymentContent: PaymentContent, recurringPaymentId: Long? = null): RecurringPaymentsFlow {
        // The id defaults to null and is passed through unchanged. NotSet throws
        // IncorrectViewStateException carrying the content's string form, so a flow is never built
        // without a chosen method.
        return when (paymentContent) {
            is PaymentContent.MyXTBAccount -> RecurringPaymentsFlow.MyAccount(recurringPaymentId)
            is PaymentContent.DebitCard -> {
                RecurringPaymentsFlow.DebitCard(recurringPaymentId, paymentContent.cardId)
            }

            is PaymentContent.BankTransfer -> RecurringPaymentsFlow.BankTransfer(recurringPaymentId)
            is PaymentContent.NotSet -> throw IncorrectViewStateException("$paymentContent")
        }
    }
}
