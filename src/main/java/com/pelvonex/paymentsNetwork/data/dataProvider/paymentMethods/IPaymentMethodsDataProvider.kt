package com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest

/**
 * Each operation suspends and has its own DataProviderReturn type, so callers get one result type
 * per call.
 */
interface IPaymentMethodsDataProvider {
    suspend fun fetchPaymentMethods(): PaymentMethodsDataProviderReturn
    suspend fun fetchSavedPaymentMethods(): SavedPaymentMethodsDataProviderReturn
    suspend fun fetchDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest): DomainTranslationsDataProviderReturn
    suspend fun fetchRecurringPayments(): RecurringPaymentsDataProviderReturn
    /**
     * Deletion takes the whole recurring payment entry, not an identifier.
     */
    suspend fun deleteRecurringPayment(
        recurringPaymentsEntry: RecurringPaymentsEntry
    ): DeleteRecurringPaymentDataProviderReturn
}
