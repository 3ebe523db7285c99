package com.pelvonex.paymentsNetwork.domain.repository.recurringPaymentsProto

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import java.math.BigDecimal
import java.util.Date

interface IRecurringPaymentsRepository {
    /**
     * Returns a plain List with no Result, so failures are thrown, not returned as values.
     */
    suspend fun getRecurringPayments(
        accountNumber: Long, feature: Feature
    ): List<RecurringPayment>
    /**
     * Deletes the recurring payment with this id.
     */
    suspend fun deleteRecurringPayment(id: Long)
    /**
     * cardId is nullable.
     */
    suspend fun createRecurringPayment(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        cardId: Long?
    ): Long

    /**
     * Takes the same fields as create plus the payment id and the active flag.
     */
    suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        active: Boolean,
        cardId: Long?
    ): Long

    /**
     * The recurring payments of the entry's plan.
     */
    suspend fun getRecurringPayments(recurringPaymentsEntry: RecurringPaymentsEntry): List<RecurringPayment>
}
