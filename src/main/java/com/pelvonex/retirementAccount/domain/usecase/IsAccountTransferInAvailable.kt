package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class IsAccountTransferInAvailable(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * The Boolean and any failure come unchanged from the provider's Result for this account type.
     */
    suspend fun isAccountTransferInAvailable(retirementAccountType: RetirementAccountType): Result<Boolean> =
        mainAccountDataProvider.getAccountOpeningStatus(retirementAccountType)

}
