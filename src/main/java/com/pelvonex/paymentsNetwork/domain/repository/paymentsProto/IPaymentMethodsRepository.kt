/*
 * Reads payment settings through suspend calls: the deposit limit, the client's bank account info,
 * translated texts and the payment methods config.
 */
package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.DepositLimit
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethods
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation

interface IPaymentMethodsRepository {
    suspend fun getDepositLimit(): DepositLimit
    suspend fun getClientBankAccountInfo(): ClientBankAccountInfo
    /**
     * This is the only call here that takes input, and it returns a list of translations for that
     * request.
     */
    suspend fun getDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest): List<Translation>
    suspend fun getPaymentMethodsConfig(): PaymentMethods
}
