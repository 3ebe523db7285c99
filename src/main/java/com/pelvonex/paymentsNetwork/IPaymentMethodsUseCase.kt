/*
 * Declares suspending reads of the data used to offer payment methods: trading accounts, the
 * deposit limit, the client's bank account info, translated domain texts and the payment methods
 * configuration.
 */
package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.DepositLimit
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethods
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts

interface IPaymentMethodsUseCase {
    /**
     * Matches getTradingAccounts of IInternalTransfersUseCase and IWithdrawalsUseCase in both name
     * and return type.
     */
    suspend fun getTradingAccounts(): TradingAccounts
    suspend fun getDepositLimit(): DepositLimit
    suspend fun getClientBankAccountInfo(): ClientBankAccountInfo
    /**
     * The only read here that takes input. It returns a List, which may be empty.
     */
    suspend fun getDomainTranslations(domainTranslationsRequest: DomainTranslationsRequest): List<Translation>

    suspend fun getPaymentMethodsConfig(): PaymentMethods
}
