/*
 * Returns the IpaxExecutor from the injected provider, the same provider that
 * SaveRetirementIpaxExecutor and GetOnboardingStatus save executors to.
 */
package com.pelvonex.retirement.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider

class GetRetirementIpaxExecutor @Inject constructor(
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider,
) {

    fun getIpaxExecutor(): IpaxExecutor {
        return retirementIpaxExecutorProvider.getIpaxExecutor()
    }
}
