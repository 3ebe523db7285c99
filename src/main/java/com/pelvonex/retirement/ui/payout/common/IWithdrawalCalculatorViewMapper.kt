package com.pelvonex.retirement.ui.payout.common

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.utils.coroutines.Resource

interface IWithdrawalCalculatorViewMapper {

    /**
     * Builds display text for a withdrawal from input, payout data and account type.
     */
    fun formatWithdrawal(
        inputState: WithdrawalInputState,
        payoutDataState: PayoutDataState,
        retirementAccountType: RetirementAccountType,
    ): String?

    /**
     * The form's content for the payout data: an empty input, valid, with its helper text.
     */
    fun mapPayoutData(
        payoutData: PayoutData,
        retirementAccountType: RetirementAccountType,
    ): Resource<WithdrawalContent>


}
