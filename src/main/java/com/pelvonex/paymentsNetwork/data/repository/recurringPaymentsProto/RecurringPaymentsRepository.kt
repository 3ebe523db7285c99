/*
 * Implements the recurring-payments repository by passing every call straight to the injected
 * IRecurringPaymentsDataProvider, adding no checks, caching or mapping of its own. Listing has two
 * overloads. One is keyed by a RecurringPaymentsEntry, the other by an account number plus a
 * Feature, and both reach the provider's getRecurringPaymentsList. Update sends the same fields as
 * create plus the payment id and an active flag, and it is routed to the provider's
 * editRecurringPayment.
 */
package com.pelvonex.paymentsNetwork.data.repository.recurringPaymentsProto

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments.IRecurringPaymentsDataProvider
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.repository.recurringPaymentsProto.IRecurringPaymentsRepository

import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RecurringPaymentsRepository @Inject constructor(
    private val recurringPaymentsDataProvider: IRecurringPaymentsDataProvider,
) :
    IRecurringPaymentsRepository {
    override suspend fun deleteRecurringPayment(id: Long) {
        recurringPaymentsDataProvider.deleteRecurringPayment(id)
    }

    /**
     * The return type is inferred from the provider call, so changing the provider's list type
     * changes what this override returns. That type must stay compatible with the interface.
     */
    override suspend fun getRecurringPayments(recurringPaymentsEntry: RecurringPaymentsEntry) =
        recurringPaymentsDataProvider.getRecurringPaymentsList(recurringPaymentsEntry)

    override suspend fun createRecurringPayment(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        cardId: Long?
    ) = recurringPaymentsDataProvider.createRecurringPayment(
        recurringPaymentsEntry,
        startDate,
        amount,
        period,
        method,
        cardId
    )

    /**
     * Arguments go to editRecurringPayment in declaration order. Period and cardId stay nullable,
     * so how a null period or card is treated is decided by the provider, not here.
     */
    override suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        active: Boolean,
        cardId: Long?
    ) = recurringPaymentsDataProvider.editRecurringPayment(
        recurringPaymentId,
        recurringPaymentsEntry,
        startDate,
        amount,
        period,
        method,
        active,
        cardId
    )

    /**
     * This overload takes only the account number and Feature, with no entry, so it reaches a
     * different provider method than the entry-based listing.
     */
    override suspend fun getRecurringPayments(
        accountNumber: Long,
        feature: Feature
    ) = recurringPaymentsDataProvider.getRecurringPaymentsList(accountNumber, feature)
}
