/*
 * Defines how a client's bank account info, trading accounts, disclaimers and current account
 * string are turned into the content state the page displays.
 */
package com.pelvonex.payments.ui.bankDeposit

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation

interface IBankDepositViewMapper {
    /**
     * The return type is the Content state itself, so the mapper cannot report any other state
     * through its result.
     */
    fun mapToContent(
        clientBankAccountInfo: ClientBankAccountInfo,
        tradingAccounts: List<TradingAccount>,
        disclaimerList: List<Translation>,
        currentAccount: String
    ): BankDepositState.Content
}
