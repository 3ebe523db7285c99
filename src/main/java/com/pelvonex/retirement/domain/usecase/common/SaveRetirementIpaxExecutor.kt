/*
 * Forwards an IpaxExecutor to the provider whose getIpaxExecutor() GetRetirementIpaxExecutor
 * calls; GetOnboardingStatus saves to that provider directly.
 */
package com.pelvonex.retirement.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider

class SaveRetirementIpaxExecutor @Inject constructor(
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider,
) {

    fun saveIpaxExecutor(ipaxExecutor: IpaxExecutor) {
        retirementIpaxExecutorProvider.saveIpaxExecutor(ipaxExecutor)
    }
}
