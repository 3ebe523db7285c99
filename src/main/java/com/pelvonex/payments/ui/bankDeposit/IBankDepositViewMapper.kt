package com.pelvonex.payments.ui.bankDeposit

import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation

/**
 * Builds the Content state shown by the bank deposit page.
 */
interface IBankDepositViewMapper {
    /**
     * Account info and current account may be null, disclaimers may hold null entries, and
     * tradingAccounts has no fixed element type.
     */
    fun mapToContent(
        clientBankAccountInfo: ClientBankAccountInfo?,
        tradingAccounts: List<*>,
        disclaimerList: List<Translation?>,
        currentAccount: String?
    ): BankDepositState.Content
}
