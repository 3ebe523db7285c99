package com.pelvonex.retirement.domain.usecase.onboarding

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class GetAccountTransferInStatus(
    private val dataProvider: IMainAccountDataProvider
) {

    /**
     * Transfer-in status is the main account provider's eligibility check for this account type.
     */
    suspend fun getTransferInStatus(retirementAccountType: RetirementAccountType) =
        dataProvider.checkAccountEligibility(retirementAccountType)
}
