package com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.DepositLimit
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethods
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation

/**
 * Each operation suspends and has its own domain result type, so callers get one result type
 * per call.
 */
interface IPaymentMethodsDataProvider {
    suspend fun getDepositLimit(): DepositLimit
    suspend fun getClientBankAccountInfo(): ClientBankAccountInfo
    suspend fun getDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest): List<Translation>
    suspend fun getPaymentMethods(): PaymentMethods
    /**
     * Takes the whole recurring payment entry, not an identifier.
     */
    suspend fun getRecurringPaymentMethods(
        entry: RecurringPaymentsEntry
    ): List<PaymentInfo>
}
