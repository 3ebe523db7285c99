/*
 * Reads the data that funding screens need. The deposit limit, the client bank account info, the
 * domain translations and the payment-methods config come from IPaymentMethodsRepository, while
 * trading accounts come from IInternalTransfersRepository. Only getManageFundsUrls does more than
 * forward one call.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.paymentMethods

import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase
import com.pelvonex.paymentsNetwork.domain.model.ManageFundsUrls
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IPaymentMethodsRepository
import javax.inject.Inject

class PaymentMethodsUseCase @Inject constructor(
    private val paymentsMethodsRepository: IPaymentMethodsRepository,
    private val internalTransfersRepository: IInternalTransfersRepository
) : IPaymentMethodsUseCase {

    override suspend fun getTradingAccounts() = internalTransfersRepository.getTradingAccounts()

    override suspend fun getDepositLimit() = paymentsMethodsRepository.getDepositLimit()

    override suspend fun getClientBankAccountInfo() = paymentsMethodsRepository.getClientBankAccountInfo()

    override suspend fun getDomainTranslations(
        domainTranslationsRequest: DomainTranslationsRequest
    ) = paymentsMethodsRepository.getDomainTranslations(domainTranslationsRequest)

    override suspend fun getPaymentMethodsConfig() = paymentsMethodsRepository.getPaymentMethodsConfig()

    /**
     * This is not an override, so it is reachable only through the concrete type. On each call it
     * fetches the whole config again and keeps just the withdrawal and transfer URLs, in that
     * order.
     */
    suspend fun getManageFundsUrls(): ManageFundsUrls {
        val methods = paymentsMethodsRepository.getPaymentMethodsConfig()
        return ManageFundsUrls(
            methods.withdrawalUrl,
            methods.transferUrl
        )
    }

}
