/*
 * Turns withdrawal data into screen state in two ways: a network response always becomes Content,
 * while saved values become Content or WithdrawalUnavailable depending on their allowed flag.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.withdrawals.ui.common.toWithdrawalMethod

import kotlinx.collections.immutable.persistentListOf
import javax.inject.Inject

internal class SelectWithdrawalMethodViewMapper @Inject constructor() : ISelectWithdrawalMethodViewMapper {
    override fun mapToContent(withdrawalMethods: GetWithdrawalMethodsResponse): SelectWithdrawalMethodState.Content {
        // Bank transfer is always offered first, followed by the methods from the response
        val defaultMethods = persistentListOf<WithdrawalMethod>(WithdrawalMethod.BankTransfer)

        // addAll returns a new persistent list, so its result must be kept; for example, two
        // response methods give three entries with BankTransfer at index 0.
        val methods = defaultMethods
            .addAll(withdrawalMethods.withdrawalMethods.map { it.toWithdrawalMethod() })

        // True when any bank-account method has non-empty details; an empty bankAccountMethods
        // gives false.
        val isAnyBankAccountAdded = withdrawalMethods.bankAccountMethods.any {
            it.bankAccountDetails.isNotEmpty()
        }
        return SelectWithdrawalMethodState.Content(
            withdrawalMethods = methods,
            isAnyBankAccountAdded = isAnyBankAccountAdded
        )
    }

    /**
     * Unlike mapToContent, this prepends no BankTransfer and uses the stored list as it is.
     */
    override fun mapToState(selectWithdrawalMethodValues: SelectWithdrawalMethodValues): SelectWithdrawalMethodState =
        if (selectWithdrawalMethodValues.isWithdrawalAllowed) {
            SelectWithdrawalMethodState.Content(
                selectWithdrawalMethodValues.withdrawalMethods,
                selectWithdrawalMethodValues.isAnyBankAccountAdded
            )
        } else {
            SelectWithdrawalMethodState.WithdrawalUnavailable
        }
}
