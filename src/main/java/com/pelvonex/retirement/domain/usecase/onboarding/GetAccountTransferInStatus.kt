/*
 * Asks the main account data provider for the transfer-in status of one retirement account type.
 */
package com.pelvonex.retirement.domain.usecase.onboarding

import javax.inject.Inject
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class GetAccountTransferInStatus @Inject constructor(
    private val dataProvider: IMainAccountDataProvider
) {

    /**
     * Suspends until the provider answers; the return type is whatever the provider's call
     * returns.
     */
    suspend fun getTransferInStatus(retirementAccountType: RetirementAccountType) =
        dataProvider.getAccountTransferInStatus(retirementAccountType)
}
