package com.pelvonex.retirement.data.dataProvider.common

import com.pelvonex.backend.ipax.IpaxExecutor
import javax.inject.Inject

/**
 * Holds the executor of the retirement account, saved once its onboarding is completed; until
 * then calls go to the default (main) account.
 */
class RetirementIpaxExecutorProvider @Inject constructor() : IRetirementIpaxExecutorProvider {

    @Volatile
    private var ipaxExecutor: IpaxExecutor = IpaxExecutor.Default

    override fun getIpaxExecutor(): IpaxExecutor = ipaxExecutor

    override fun saveIpaxExecutor(ipaxExecutor: IpaxExecutor) {
        this.ipaxExecutor = ipaxExecutor
    }
}
