/*
 * Declares how loaded account data becomes the withdrawal screen's Content state, and how that
 * state is updated afterwards.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import javax.inject.Inject

/**
 * View Mapper Interface responsible for mapping domain objects into state for view purposes
 */
internal interface IWithdrawalViewMapper {
    /**
     * Builds the first Content; providerConfiguration may be null.
     */
    fun mapToContent(
        currentAccount: Account,
        tradingAccounts: TradingAccounts,
        selectedBankAccount: BankAccountDetails,
        providerConfiguration: ProviderConfiguration?
    ): WithdrawalState.Content
    /**
     * Returns a new Content that reflects the raw amount text.
     */
    fun mapAmountInput(input: String, state: WithdrawalState.Content): WithdrawalState.Content
    /**
     * Recomputes a Content from an existing one.
     */
    fun mapState(state: WithdrawalState.Content): WithdrawalState.Content
}
