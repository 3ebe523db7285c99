/*
 * Flattens a withdrawal-methods response into one list of bank-account rows for the Content state.
 * Each method's account details become rows that share that method's configuration, and each row's
 * status picks its badge and optional notification through the two private extensions. A null
 * response or an empty method list yields Content with an empty list.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails.BankAccountStatus.ACCEPTED
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails.BankAccountStatus.INACTIVE
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails.BankAccountStatus.REJECTED
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails.BankAccountStatus.UNDER_VERIFICATION
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.withdrawals.ui.common.BankAccountItem.Badge
import com.pelvonex.withdrawals.ui.common.BankAccountItem.Notification
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

internal class SelectBankAccountViewMapper @Inject constructor() : ISelectBankAccountViewMapper {
    override fun mapToContent(bankAccountMethods: GetWithdrawalMethodsResponse?): SelectBankAccountState.Content {
        val bankAccounts = mutableListOf<BankAccountListItem>()
        // Order is kept: with two methods holding 2 and 1 accounts, the result has 3 rows, and the
        // first two carry the first method's configuration.
        bankAccountMethods?.bankAccountMethods.orEmpty().forEach { methods ->
            methods.bankAccountDetails.map {
                BankAccountListItem(
                    bankAccountId = it.bankAccountId,
                    name = it.beneficiaryName,
                    accountNumber = it.bankAccountNumber,
                    bankName = it.bankName,
                    currency = it.currency,
                    badge = it.bankAccountStatus.toBadge(),
                    notification = it.bankAccountStatus.toNotification(it.bankAccountStatusReason),
                    providerConfiguration = methods.bankAccountConfiguration
                )
            }.also {
                bankAccounts.addAll(it)
            }
        }
        return SelectBankAccountState.Content(bankAccounts.toImmutableList())
    }

    private fun BankAccountDetails.BankAccountStatus?.toNotification(statusReason: String?): Notification? {
        return when (this) {
            ACCEPTED, null -> statusReason?.let { Notification.Info(it) }
            // INACTIVE always gives a warning, while REJECTED and ACCEPTED/null show the reason
            // only when one exists; UNDER_VERIFICATION falls to else and gets no notification.
            INACTIVE -> Notification.Warning
            REJECTED -> statusReason?.let { Notification.Danger(it) }
            else -> null
        }
    }

    /**
     * Every status is listed with no else branch; ACCEPTED and null give no badge, and the view
     * model sends badge-less rows straight to withdrawal.
     */
    private fun BankAccountDetails.BankAccountStatus?.toBadge() =
        when (this) {
            UNDER_VERIFICATION -> Badge.UNDER_VERIFICATION
            INACTIVE -> Badge.INACTIVE
            REJECTED -> Badge.REJECTED
            ACCEPTED, null -> null
        }
}
