/*
 * Passes payment-method queries through to the data provider unchanged: the deposit limit, the
 * client's bank account info, domain translations for a request, and the payment methods config.
 * Return types are inferred from the provider calls.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods.IPaymentMethodsDataProvider
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IPaymentMethodsRepository
import javax.inject.Singleton
import javax.inject.Inject

/**
 * Singleton scope means one shared instance; the class holds no state of its own beyond the
 * provider.
 */
@Singleton
internal class PaymentMethodsRepository @Inject constructor(
    private val paymentMethodsDataProvider: IPaymentMethodsDataProvider,
) : IPaymentMethodsRepository {

    override suspend fun getDepositLimit() =
        paymentMethodsDataProvider.getDepositLimit()

    override suspend fun getClientBankAccountInfo() =
        paymentMethodsDataProvider.getClientBankAccountInfo()

    override suspend fun getDomainTranslations(
        domainTranslationsRequest: DomainTranslationsRequest
    ) = paymentMethodsDataProvider.getDomainTranslations(domainTranslationsRequest)

    /**
     * The config is read through getPaymentMethods on the provider.
     */
    override suspend fun getPaymentMethodsConfig() =
        paymentMethodsDataProvider.getPaymentMethods()
}
