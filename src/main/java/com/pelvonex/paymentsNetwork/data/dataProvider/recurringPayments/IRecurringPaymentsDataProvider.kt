package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import java.math.BigDecimal
import java.util.Date

/**
 * Create and update take the same schedule fields, but update also needs the existing payment id
 * and an active flag. Most calls return nullable results, so callers must handle null. This
 * enabled check takes an account number, unlike the separate enabled provider.
 */
interface IRecurringPaymentsDataProvider {
    /**
     * Get recurring payment
     */
    suspend fun getRecurringPayment2(id: Long): GetRecurringPaymentsData?

    /**
     * Add recurring payment
     *
     * @param recurringPaymentsEntry recurrent payment data
     */
    suspend fun addRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): AddRecurringPaymentsData?

    /**
     * Creates recurrent payment entry
     *
     * @param recurringPaymentsEntry entry data
     * @param amount payment amount
     * @param startDate payment start date
     * @param period payment frequency
     * @param method payment method
     * @param cardId used card id
     * @return response data
     */
    suspend fun createRecurringPayment2(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period,
        method: Method,
        cardId: Long?
    ): RecurringPayment?

    suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period,
        method: Method,
        active: Boolean,
        cardId: Long?
    ): RecurringPayment?

    suspend fun fetchRecurringPaymentsEnabled(accountNumber: Long, feature: Feature): RecurringPaymentsEnableResult
}
