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
     * Returns a plain List with no Result, so failures cannot come back as values; feature may be
     * null.
     */
    suspend fun getRecurringPayments(
        accountNumber: Long, feature: Feature?
    ): List<RecurringPayment>
    suspend fun getRecurringPayment(id: Long): Result<RecurringPayment?>
    /**
     * cardId is nullable.
     */
    suspend fun createRecurringPayment(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period,
        method: Method,
        cardId: Long?
    ): Result<Unit>

    /**
     * Takes the same fields as create plus the payment id and the active flag.
     */
    suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period,
        method: Method,
        active: Boolean,
        cardId: Long?
    ): Result<Unit>

    /**
     * Deletion is keyed by the entry rather than by a payment id.
     */
    suspend fun deleteRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): Result<Unit>
}
