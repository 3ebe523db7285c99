/*
 * Declares how the withdrawal method screen builds its state, either from
 * SelectWithdrawalMethodValues or as Content built from a withdrawal methods response.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import javax.inject.Inject

interface ISelectWithdrawalMethodViewMapper {
    fun mapToState(
        selectWithdrawalMethodValues: SelectWithdrawalMethodValues,
    ): SelectWithdrawalMethodState

    fun mapToContent(withdrawalMethods: GetWithdrawalMethodsResponse): SelectWithdrawalMethodState.Content
}
