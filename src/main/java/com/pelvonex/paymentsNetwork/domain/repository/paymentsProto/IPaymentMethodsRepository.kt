package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest

interface IPaymentMethodsRepository {
    /**
     * A successful Result can still hold a null list.
     */
    suspend fun getPaymentMethods(): Result<List<Any>?>
    suspend fun refreshPaymentMethods(): Result<Boolean>
    /**
     * Unlike getPaymentMethods, this list is never null.
     */
    suspend fun getDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest): Result<List<Any>>
    suspend fun getPaymentMethodsConfig(): Result<Any>
}
