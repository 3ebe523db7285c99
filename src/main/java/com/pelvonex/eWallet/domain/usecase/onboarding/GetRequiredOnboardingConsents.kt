package com.pelvonex.eWallet.domain.usecase.onboarding

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

/**
 * Exposes the repository call as the required onboarding consents for onboarding callers.
 */
internal class GetRequiredOnboardingConsents @Inject constructor(private val eWalletRepository: IEWalletRepository) {

    /**
     * use case interacts with the repository in order to get the consents required
     * for onboarding
     */
   suspend fun getRequiredConsents() = eWalletRepository.getRequiredOnboardingConsents()

}
