/*
 * Fetches the onboarding status for an account type and, when it is Completed, saves an
 * IpaxExecutor built from it in the provider that GetRetirementIpaxExecutor reads.
 */
package com.pelvonex.retirement.domain.usecase.onboarding

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class GetOnboardingStatus @Inject constructor(
    private val dataProvider: IMainAccountDataProvider,
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider
) {

    suspend fun fetchStatus(retirementAccountType: RetirementAccountType): OnboardingStatus {
        val result = dataProvider.getOnboardingStatus(retirementAccountType)
        // A completed onboarding yields the executor for the retirement account
        if (result is OnboardingStatus.Completed) {
            // The smart cast after the is-check gives access to retireAccountId and serverCode;
            // other statuses save nothing, leaving any earlier executor untouched.
            retirementIpaxExecutorProvider.saveIpaxExecutor(
                IpaxExecutor.Custom(
                    accountNumber = result.retireAccountId.toString(),
                    serverCode = result.serverCode
                )
            )
        }
        // The status is returned unchanged either way.
        return result
    }
}
