package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import java.math.BigDecimal
import java.util.Date

/**
 * Create and edit take the same schedule fields, but edit also needs the existing payment id
 * and an active flag. The list for a feature takes an account number rather than an entry.
 */
interface IRecurringPaymentsDataProvider {
    /**
     * Delete recurring payment
     */
    suspend fun deleteRecurringPayment(id: Long)

    /**
     * Get recurring payments
     *
     * @param recurringPaymentsEntry recurrent payment data
     */
    suspend fun getRecurringPaymentsList(recurringPaymentsEntry: RecurringPaymentsEntry): List<RecurringPayment>

    /**
     * Creates recurrent payment entry
     *
     * @param recurringPaymentsEntry entry data
     * @param amount payment amount
     * @param startDate payment start date
     * @param period payment frequency
     * @param method payment method
     * @param cardId used card id
     * @return id of the created payment
     */
    suspend fun createRecurringPayment(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        cardId: Long?
    ): Long

    suspend fun editRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        active: Boolean,
        cardId: Long?
    ): Long

    suspend fun getRecurringPaymentsList(accountNumber: Long, feature: Feature): List<RecurringPayment>
}
