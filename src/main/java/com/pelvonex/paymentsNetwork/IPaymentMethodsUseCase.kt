package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest

interface IPaymentMethodsUseCase {
    /**
     * Listing calls report DomainListErrorType; getPaymentMethodsConfig reports a single
     * DomainErrorType.
     */
    suspend fun getPaymentMethods(): AppResult<PaymentMethods, DomainListErrorType>
    suspend fun getSavedPaymentMethods(): AppResult<SavedPaymentMethods, DomainListErrorType>
    suspend fun getAvailablePaymentMethods(): AppResult<AvailablePaymentMethods, DomainListErrorType>
    /**
     * A DomainTranslationsRequest selects which translations are fetched.
     */
    suspend fun getDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest): AppResult<DomainTranslations,
            DomainListErrorType>

    suspend fun getPaymentMethodsConfig(): AppResult<PaymentMethodsConfig, DomainErrorType>
}
