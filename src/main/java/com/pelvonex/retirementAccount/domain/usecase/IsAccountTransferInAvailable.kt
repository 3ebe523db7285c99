package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject

class IsAccountTransferInAvailable @Inject constructor(private val mainAccountDataProvider: IMainAccountDataProvider) {

    /**
     * The Boolean and any failure come unchanged from the provider for this account type.
     */
    suspend fun isAccountTransferInAvailable(retirementAccountType: RetirementAccountType): Boolean =
        mainAccountDataProvider.getAccountTransferInIsAvailable(retirementAccountType)

}
