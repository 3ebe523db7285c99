package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider

internal class GetRetirementAccounts(private val dataProvider: IMainAccountDataProvider) {

    /**
     * The provider's Result is passed through unchanged.
     */
    suspend fun getRetirementAccounts(): Result<List<RetirementAccount>> {
        return dataProvider.fetchAvailableAccountTypes()
    }

}
