package com.pelvonex.eWallet.domain.usecase.onboarding

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.repository.IEWalletRepository
import kotlinx.collections.immutable.PersistentList

class AcceptConsents @Inject constructor(private val eWalletRepository: IEWalletRepository) {

    /**
     * use case interacts with the repository to accept given consents
     *
     * @param consents - ultimate consents to be accepted, given by the user
     */
    suspend fun acceptConsents(consents: PersistentList<AcceptedConsent>) {
        // The list is forwarded unchanged, including when empty. Repository failures propagate to
        // the caller.
        eWalletRepository.acceptConsents(consents)
    }

}
