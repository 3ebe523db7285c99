/*
 * Closes the retirement account by asking the account data provider to close it, passing the
 * executor that the executor provider returns on each call.
 */
package com.pelvonex.retirement.domain.usecase.accountClosure

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider

class CloseAccount @Inject constructor(
    private val retirementAccountDataProvider: IRetirementAccountDataProvider,
    private val ipaxExecutorProvider: IRetirementIpaxExecutorProvider
) {
    suspend fun closeAccount() {
        retirementAccountDataProvider.closeRetirementAccount(ipaxExecutorProvider.getIpaxExecutor())
    }
}
