package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for saving user consents during registration.
 */
class SaveConsents @Inject constructor(
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Saves the list of accepted user consents.
     *
     * @param consents The consents to persist.
     */
    fun saveConsents(consents: List<ConsentData>) {
        // Consents are untyped (List<Any>), so the repository decides which element types it
        // accepts.
        registrationRepository.saveConsents(consents)
    }
}
