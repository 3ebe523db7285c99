/*
 * Starts e-wallet onboarding only for users whose two-factor authentication is on; otherwise it
 * returns ShouldEnable2FAFirst before any repository call. When allowed, it first records any
 * given consents through AcceptConsents, then asks the repository to start onboarding, and reports
 * Success.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import com.pelvonex.authenticationCommon.IMfaStateUseCase
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import com.pelvonex.eWallet.domain.usecase.onboarding.AcceptConsents
import kotlinx.collections.immutable.PersistentList

class StartOnboarding @Inject constructor(
    private val eWalletRepository: IEWalletRepository,
    private val mfaStateUseCase: IMfaStateUseCase,
    private val acceptConsents: AcceptConsents,
) {

    suspend fun startOnboarding(consents: PersistentList<AcceptedConsent>): StartOnboardingResult {
        // The check runs first so that neither consents nor onboarding are sent for a DISABLED or
        // LEAD user.
        if (isMfaOptional(mfaState = mfaStateUseCase.getMfaState())) {
            return StartOnboardingResult.ShouldEnable2FAFirst
        }

        // An empty list skips the consent call entirely.
        if (consents.isNotEmpty()) {
            acceptConsents.acceptConsents(consents)
        }
        // If accepting consents throws, this line is not reached and the exception propagates
        // instead of a result.
        eWalletRepository.startOnboarding()

        return StartOnboardingResult.Success
    }

    // True when two-factor authentication is not yet turned on for the user
    private fun isMfaOptional(mfaState: MfaState) =
        when (mfaState) {
            // The when lists each MfaState with no else, so a new state must be classified here.
            MfaState.DISABLED, MfaState.LEAD -> true
            MfaState.ENABLED, MfaState.FORCED -> false
        }
}
