/*
 * Domain use case that loads the user's retirement accounts from the main account data provider,
 * with no filtering or caching.
 */
package com.pelvonex.retirementAccount.domain.usecase

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.RetireAccount
import javax.inject.Inject

internal class GetRetirementAccounts @Inject constructor(private val dataProvider: IMainAccountDataProvider) {

    /**
     * The provider's account list is passed through unchanged.
     */
    suspend fun getRetirementAccounts(): List<RetireAccount> {
        return dataProvider.getRetirementAccounts()
    }

}
