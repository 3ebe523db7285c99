package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse

interface ISelectWithdrawalMethodViewMapper {
    fun mapToState(
        selectWithdrawalMethodValues: SelectWithdrawalMethodValues,
    ): SelectWithdrawalMethodState

    /**
     * Builds the Content state straight from the withdrawal methods network response.
     */
    fun mapToContent(withdrawalMethods: GetWithdrawalMethodsResponse): SelectWithdrawalMethodState.Content
}
