package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods.IPaymentMethodsDataProvider
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IPaymentMethodsRepository
import javax.inject.Singleton

/**
 * A singleton, but it keeps no cache; each call reaches the provider.
 */
@Singleton
internal class PaymentMethodsRepository(
    private val paymentMethodsDataProvider: IPaymentMethodsDataProvider,
) : IPaymentMethodsRepository {

    override suspend fun getPaymentMethods() =
        paymentMethodsDataProvider.fetchPaymentMethods()

    /**
     * Refreshing maps to fetchSavedPaymentMethods, a different provider call from
     * getPaymentMethods.
     */
    override suspend fun refreshPaymentMethods() =
        paymentMethodsDataProvider.fetchSavedPaymentMethods()

    override suspend fun getDomainTranslations(
        domainTranslationsRequest: DomainTranslationsRequest
    ) = paymentMethodsDataProvider.fetchDomainTranslations(domainTranslationsRequest)

    /**
     * The config is read through fetchRecurringPayments on the provider.
     */
    override suspend fun getPaymentMethodsConfig() =
        paymentMethodsDataProvider.fetchRecurringPayments()
}
