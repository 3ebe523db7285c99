/*
 * Reads the data a recurring payment plan needs: its payment methods, bank info, debit card fee
 * percentage and terms link.
 */
package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import java.math.BigDecimal

/**
 * Every operation takes a RecurringPaymentsEntry; the getters read the methods of that entry's
 * plan.
 */
interface IRecurringPaymentMethodsRepository {
    suspend fun getRecurringPaymentMethods(recurringPaymentsEntry: RecurringPaymentsEntry): List<PaymentInfo>
    suspend fun getBankInfo(recurringPaymentsEntry: RecurringPaymentsEntry): BankInfo
    /**
     * Returned as BigDecimal, which keeps decimal fee values exact, where a Double could round
     * them.
     */
    suspend fun getDebitCardFeePercentage(recurringPaymentsEntry: RecurringPaymentsEntry): BigDecimal
    suspend fun getTermsLink(recurringPaymentsEntry: RecurringPaymentsEntry): String
}
