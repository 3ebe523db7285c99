/*
 * Contract that turns the withdrawal methods response into the screen's Content state.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import javax.inject.Inject

interface ISelectBankAccountViewMapper {

    /**
     * The response may be null, yet a Content must still be returned.
     */
    fun mapToContent(
        bankAccountMethods: GetWithdrawalMethodsResponse?
    ): SelectBankAccountState.Content
}
